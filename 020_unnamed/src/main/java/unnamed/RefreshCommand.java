package unnamed;

final class RefreshCommand extends Command
{
    RefreshCommand(String name, String usage, String[] aliases)
    {
        super(name, usage, aliases);
    }
    
    @Override
    public void execute(String message)
    {
        ModCore.getInstance().getEvents().refresh();
    }
}
