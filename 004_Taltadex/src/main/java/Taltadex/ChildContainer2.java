package Taltadex;

public interface ChildContainer2 extends Component {
   LayoutManager getLayout();

   Component[] getChildren();

   Tag[] getChildLayouts(Component child);

   boolean isDraggable(Component child);

   boolean isDropTarget(Component child);

   void onLayoutChanged();
}
