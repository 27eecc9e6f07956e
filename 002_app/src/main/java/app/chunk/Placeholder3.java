package app.chunk;

public class Placeholder3 extends AbstractToggle {

}
