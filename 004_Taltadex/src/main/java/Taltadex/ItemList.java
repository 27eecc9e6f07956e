package Taltadex;

public interface ItemList
{
    Module2[] getItems();
    
    void addItem(Module2 item);
    
    void clearItems();
}
