package unnamed;

public class DefaultWidgetScreen extends ToggleOption2 {
}
