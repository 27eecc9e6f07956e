/*
 * Keeps a list of StorageFile entries, looks one up by name ignoring case, and calls save on each
 * in updateModules. addDefaultModule appends a DefaultModule, and getModules hands out the live
 * list, so changes made by callers show up here.
 */
package renronor;

import java.util.Iterator;
import java.util.List;

public class ModuleRegistry
{

    private List<StorageFile> modules = new java.util.ArrayList<>();

    public ModuleRegistry()
    {
    }

    /**
     * Returns the first entry whose getName equals s ignoring case, or null when none does or the
     * list is empty; the empty check matters because with a zero state the loop calls next before
     * its first hasNext test.
     */
    public StorageFile findModule(String s)
    {
        int flag = Timer.primaryState();
        if (modules == null || modules.isEmpty())
        {
            return null;
        }
        Iterator iterator = modules.iterator();
        boolean check = flag != 0;
        while (true)
        {
            if (check)
            {
                if (!iterator.hasNext())
                {
                    return null;
                }
                check = false;
                continue;
            }
            StorageFile storagefile = (StorageFile) iterator.next();
            if (storagefile.getName().equalsIgnoreCase(s))
            {
                return storagefile;
            }
            check = true;
        }
    }

    public void addDefaultModule()
    {
        modules.add(new DefaultModule());
    }

    public void updateModules()
    {
        int flag = Timer.primaryState();
        // Needed for the same reason as in findModule: with a zero state the loop takes next
        // before testing hasNext.
        if (modules.isEmpty())
        {
            return;
        }
        Iterator iterator = modules.iterator();
        boolean check = flag != 0;
        while (true)
        {
            if (check)
            {
                if (!iterator.hasNext())
                {
                    return;
                }
                check = false;
            } else
            {
                ((StorageFile) iterator.next()).save();
                check = true;
            }
        }
    }

    public List<StorageFile> getModules()
    {
        return modules;
    }
}
