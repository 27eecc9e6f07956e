package unnamed;

class ReconnectTask implements Runnable {

   final AppContext outer;

   ReconnectTask(AppContext launcher) {
        this.outer = launcher;
   }

   @Override
	public void run() {			
		outer.reconnect();
	}
}
