package net;

/** One value a PageCache holds by key: 003's Entry, which its twin EntryRegistry holds. */
public class Page extends dortevex.Entry {
}
