/*
 * When run, shows a message dialog on the owner's activity with the stored text; its button clicks
 * go to a BaseDialogClickListener built around this task.
 */
package unnamed;

public class DelayedMessageTask implements Runnable {
    public final ProgressLoader owner;
    public final String message;

    public DelayedMessageTask(ProgressLoader owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ErrorDialogs.showMessageDialog(
            ProgressLoader.getActivity(this.owner),
            this.message,
            new BaseDialogClickListener(this)
        );
    }
}
