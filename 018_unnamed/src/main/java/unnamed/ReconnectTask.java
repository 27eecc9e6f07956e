package unnamed;

class ReconnectTask implements Runnable {

   final Client outer;

   ReconnectTask(Client launcher) {
        this.outer = launcher;
   }

   @Override
	public void run() {			
		outer.reconnect();
	}
}
