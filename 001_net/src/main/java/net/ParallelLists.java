/*
 * Keeps two lists filled together by add, one of fP entries and one of paired eM values, which are
 * read back by index. It also keeps one reused one-slot list that returns a single fP as a List.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.fP;
import net.minecraft.lj;

public class ParallelLists {
	private List firstList = new ArrayList();
	private List secondList = new ArrayList();
    private List singleton = Arrays.asList(new fP[1]);
    private static int[] guard;
    
    static
    {
        if (getGuard() != null)
        {
            setGuard(new int[5]);
        }
    }
	
	/**
	 * While the guard is null, a null p returns before anything is added, so neither list grows.
	 */
	public void add(fP p, net.minecraft.eM m) {
        if (getGuard() == null)
        {
            if (p == null)
            {
                return;
            }
            firstList.add(p);
        }
        secondList.add(m);
	}
	
	public int size() {
		return this.firstList.size();
	}
	
	public fP get(int i){
		return (fP) firstList.get(i);
	}
	
	public net.minecraft.eM getSecond(int i){
		// An index past the end of the second list yields the fallback lj.a.O() instead.
		return (getGuard() != null || i >= 0) && i < secondList.size() ? (net.minecraft.eM) secondList.get(i) : lj.a.O();
	}
	
	/**
	 * The same list object comes back on every call, so each call overwrites the entry that
	 * earlier callers see.
	 */
	public List wrap(fP p){
		singleton.set(0, p);
		return this.singleton;
	}
	
	public void clear(){
		firstList.clear();
		secondList.clear();
	}

    public static void setGuard(int[] guard)
    {
        ParallelLists.guard = guard;
    }

    public static int[] getGuard()
    {
        return guard;
    }
}
