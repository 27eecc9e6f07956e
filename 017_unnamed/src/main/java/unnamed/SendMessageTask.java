/*
 * ThrottledTask that on each execute sends its fixed text, wrapped in an amf, to the target;
 * finish does nothing.
 */
package unnamed;

import net.minecraft.amf;

class SendMessageTask extends ThrottledTask {
  final MessageReceiver target;
  final String message;

  SendMessageTask(MessageReceiver target, int rate, String message) {
    super(rate);
    this.target = target;
    this.message = message;
  }

  @Override
  public void execute() {
    this.target.sendMessage(new amf(this.message));
  }

  @Override
  public void finish() {

  }
}
