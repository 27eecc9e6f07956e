package Taltadex;

/** The client singleton under the name some of its callers use. */
public class Updater extends Client {
}
