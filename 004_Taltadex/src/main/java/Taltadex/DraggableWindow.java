package Taltadex;

import java.awt.Point;

public abstract class DraggableWindow extends BaseElement implements Module2 {
   private String title;
   private Point dragOffset;
   private boolean pinned;
   private boolean pinnable = true;
   private boolean expanded;
   private boolean expandable = true;
   private boolean closable = true;

   public DraggableWindow() {
      this("");
   }

   public DraggableWindow(String title) {
      super();
      this.setVisible(false);
      this.title = title;
   }

   @Override
   public void updateDragOffset(boolean dragging) {
      if(dragging) {
         Point mouse = GlUtil2.getScaledMousePosition();
         this.dragOffset = new Point(mouse.x - this.getX(), mouse.y - this.getY());
         if(!TextNode.cancelled) {
            return;
         }
      }

      this.dragOffset = null;
   }

   @Override
   public boolean isPinned() {
      return this.pinned;
   }

   @Override
   public void setPinned(boolean pinned) {
      if(!this.pinnable) {
         pinned = false;
      }

      this.pinned = pinned;
   }

   @Override
   public boolean isPinnable() {
      return this.pinnable;
   }

   @Override
   public boolean isExpanded() {
      return this.expanded;
   }

   @Override
   public void setExpanded(boolean expanded) {
      if(!this.expandable) {
         expanded = false;
      }

      this.expanded = expanded;
   }

   @Override
   public boolean isExpandable() {
      return this.expandable;
   }

   public void setExpandable(boolean expandable) {
      if(!expandable) {
         this.expanded = false;
      }

      this.expandable = expandable;
   }

   @Override
   public void onClose() {
      if(this.closable) {
         this.setVisible(false);
      }

   }

   @Override
   public boolean isClosable() {
      return this.closable;
   }

   public void setPinnable(boolean pinnable) {
      this.pinnable = pinnable;
   }

   public void setClosable(boolean closable) {
      this.closable = closable;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public int getY() {
      return this.bounds.y;
   }

   @Override
   public void onAttach() {
      Component parent = this.getParent();
      if(parent instanceof Module2 && ((Module2)parent).isExpanded()) {
         this.setVisible(false);
      }

      super.onAttach();
   }

   @Override
   public void onRender() {
      if(this.expanded) {
         if(this.delegate == null) {
            return;
         }

         this.delegate.render((Component)this);
         if(!TextNode.cancelled) {
            return;
         }
      }

      super.onRender();
   }

   @Override
   public void onResize() {
   }

   /** While dragged by its title bar, the frame follows the mouse, and what sits beside it with it. */
   @Override
   public void update() {
      if(this.dragOffset != null) {
         Point mouse = GlUtil2.getScaledMousePosition();
         this.setX(mouse.x - this.dragOffset.x);
         this.setY(mouse.y - this.dragOffset.y);
         this.layoutChildren(this.getFont());
      }
   }

   /** A release lets go of the drag. */
   @Override
   public void mouseReleased(int x, int y, int button) {
      this.updateDragOffset(false);
      super.mouseReleased(x, y, button);
   }

   @Override
   public void layoutChildren(RendererFactory factory) {
      boolean cancelled = TextNode.cancelled;

      Point mouse = GlUtil2.getScaledMousePosition();
      Component[] children = this.getChildren();
      int count = children.length;

      for(int index = 0; index < count; ++index) {

         Component child = children[index];
         if(child instanceof TooltipElement && child != null) {

            TooltipElement tooltip = (TooltipElement)child;
            if(tooltip != null && tooltip.getContent() != null) {
               tooltip.getContent().setX(mouse.x - this.dragOffset.x + child.getWidth() + 2 * child.getX() + (this.getFont() instanceof ModuleRegistry?4:0));
               tooltip.getContent().setY(mouse.y - this.dragOffset.y + child.getY());
            }
         }
         if(cancelled) {
            break;
         }
      }

   }
}
