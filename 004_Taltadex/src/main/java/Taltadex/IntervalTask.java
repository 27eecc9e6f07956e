package Taltadex;

final class IntervalTask implements Runnable
{
    @Override
    public void run() {
        try {
            LongConfigSync.running = true;
            for (int i = 0; i < 4; ++i) {
                if (InventoryUtil.getArmorStack(Integer.valueOf(i)) != null) {
                    Client.getMinecraft().k.a(0, 5 + i, 0, 1, Client.getMinecraft().y);
                    if (Client.getConfig().getModule(LongConfigSync.class).isEnabled()) {
                        Thread.sleep(LongConfigSync.delay * 10);
                    }
                }
            }
            LongConfigSync.running = false;
        }
        catch (InterruptedException ex) {}
    }
}
