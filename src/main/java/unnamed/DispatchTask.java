/*
 * Runnable that sends one of ten fixed messages when run. opCode picks a numeric code and a
 * handler object, and the message goes out through the sender of the host owner's module to
 * sender.target(). Each constructor keeps only the host and fixes opCode, except the
 * three-argument one, which takes the code from its caller. host is dereferenced through owner and
 * module only inside run, so those must be set by the time the task runs.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final TaskHost host;
    /**
     * Chooses the case in run: 0 to 8 each have a case, and anything else goes to the default.
     */
    public final int opCode;

    /**
     * opCode 9 has no case of its own, so this task sends 1009 with IndexedHandler(5) through the
     * default branch.
     */
    public DispatchTask(TaskHost host, TaskRequest request, TaskConfig config) {
        this.opCode = 9;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                // target() is evaluated once per run, before send. Kinds 0, 4 and 6 send an
                // IndexedAction, and the others send an IndexedHandler.
                sender.send(sender.target(), 1029, new IndexedAction(18));
                return;
            }
            case 1: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                sender.send(sender.target(), 1011, new IndexedHandler(12));
                return;
            }
            case 2: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                sender.send(sender.target(), 1010, new IndexedHandler(13));
                return;
            }
            case 3: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                sender.send(sender.target(), 1032, new IndexedHandler(14));
                return;
            }
            case 4: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                sender.send(sender.target(), 1008, new IndexedAction(7));
                return;
            }
            case 5: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                sender.send(sender.target(), 1012, new IndexedHandler(15));
                return;
            }
            case 6: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                sender.send(sender.target(), 1007, new IndexedAction(23));
                return;
            }
            case 7: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                sender.send(sender.target(), 1031, new IndexedHandler(3));
                return;
            }
            case 8: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                sender.send(sender.target(), 1014, new IndexedHandler(8));
                return;
            }
            default: {
                TaskHost taskHost = this.host;
                TaskOwner owner = taskHost.owner;
                String label = SharedStrings.DEFAULT;
                EventSender sender = owner.module.sender;
                sender.send(sender.target(), 1009, new IndexedHandler(5));
                return;
            }
        }
    }

    /**
     * When run, sends 1011 with IndexedHandler(12).
     */
    public DispatchTask(TaskHost host, int index, long start, long end) {
        this.opCode = 1;
        this.host = host;
    }

    /**
     * code maps directly to a case in run; any value outside 0 to 8 behaves like 9.
     */
    public DispatchTask(TaskHost taskHost, Object payload, int code) {
        this.opCode = code;
        this.host = taskHost;
    }

    /**
     * When run, sends 1010 with IndexedHandler(13).
     */
    public DispatchTask(TaskHost host, long timeout) {
        this.opCode = 2;
        this.host = host;
    }

    /**
     * When run, sends 1008 with IndexedAction(7).
     */
    public DispatchTask(TaskHost host, String label, long start, long end) {
        this.opCode = 4;
        this.host = host;
    }
}
