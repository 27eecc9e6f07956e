/*
 * Decides which stacks in bm.ae count as allowed and uses that rule both to gather slot indices
 * and to test a whole inventory. In isAllowedItem every item is allowed unless the mode is
 * elementlayerone with Options.filterItems on; under that filtering only the listed item types and
 * four numeric ids are allowed. collectSlots appends to the public slots list, which is never
 * cleared here.
 */
package renronor;

import java.util.ArrayList;

public class InventoryFilter
{


    public InventoryFilter()
    {
        slots = new ArrayList();
    }

    public ArrayList<Integer> slots;

    /**
     * Walks indices from 0 up to bm.ae.a_6() and appends each index whose stack is non-null and
     * allowed, so repeated calls add the same indices again. When Timer.primaryState gives zero,
     * the first pass reads slot 0 before any bound check.
     */
    public void collectSlots(net.minecraft.client.bM bm)
    {
        int i = Timer.primaryState();
        int j = 0;
        boolean check = i != 0;
        while (true)
        {
            if (check)
            {
                if (j >= bm.ae.a_6())
                {
                    return;
                }
                check = false;
                continue;
            }
            net.minecraft.iK itemstack = bm.ae.a_7(j);
            if (itemstack != null && isAllowedItem(itemstack))
            {
                slots.add(Integer.valueOf(j));
            }
            j++;
            check = true;
        }
    }

    /**
     * Returns false when Client.context holds nothing. Otherwise it returns false at the first
     * present stack unless the mode is elementlayerone, filterItems is on and isAllowedItem
     * rejects that stack, so true means every slot is empty or holds only rejected stacks under
     * that filtering.
     */
    public boolean hasNoDisallowedItems(net.minecraft.client.bM bm)
    {
        int i = Timer.secondaryState();
        if (Client.context.get() == null)
        {
            return false;
        }
        int j = 0;
        boolean check = i == 0;
        while (true)
        {
            if (check)
            {
                if (j >= bm.ae.a_6())
                {
                    return true;
                }
                check = false;
                continue;
            }
            net.minecraft.iK itemstack = bm.ae.a_7(j);
            if (itemstack != null && (Client.mode != Client.ElementMode.elementlayerone || !Options.filterItems
                    || isAllowedItem(itemstack)))
            {
                return false;
            }
            j++;
            check = true;
        }
    }

    /**
     * flag starts true unless the mode is elementlayerone with filterItems on; each later test can
     * only set it to true, so the order of the checks does not change the result.
     */
    public boolean isAllowedItem(net.minecraft.iK itemstack)
    {
        boolean flag = Client.mode != Client.ElementMode.elementlayerone || !Options.filterItems;
        if (itemstack.a() instanceof net.minecraft.hZ)
        {
            flag = true;
        }
        if (itemstack.a() instanceof net.minecraft.ib)
        {
            flag = true;
        }
        if (itemstack.a() == net.minecraft.g9.bQ)
        {
            flag = true;
        }
        if (itemstack.a() instanceof net.minecraft.ig)
        {
            flag = true;
        }
        if (itemstack.a() instanceof net.minecraft.ii)
        {
            flag = true;
        }
        if (itemstack.a() instanceof net.minecraft.h1)
        {
            flag = true;
        }
        if ((Object) itemstack.a() instanceof net.minecraft.id)
        {
            flag = true;
        }
        if (itemstack.a() instanceof net.minecraft.hM)
        {
            flag = true;
        }
        if ((Object) itemstack.a() instanceof net.minecraft.iz)
        {
            flag = true;
        }
        if (itemstack.a() instanceof net.minecraft.hL)
        {
            flag = true;
        }
        if (itemstack.a() instanceof net.minecraft.hF)
        {
            flag = true;
        }
        if (itemstack.a() instanceof net.minecraft.il)
        {
            flag = true;
        }
        itemstack.a();
        // These four tests match on the number hE.a returns for the item rather than on its type.
        if (net.minecraft.hE.a(itemstack.a()) == 346)
        {
            flag = true;
        }
        itemstack.a();
        if (net.minecraft.hE.a(itemstack.a()) == 327)
        {
            flag = true;
        }
        itemstack.a();
        if (net.minecraft.hE.a(itemstack.a()) == 326)
        {
            flag = true;
        }
        itemstack.a();
        if (net.minecraft.hE.a(itemstack.a()) == 262)
        {
            flag = true;
        }
        return flag;
    }
}
