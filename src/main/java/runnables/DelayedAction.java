package runnables;

/** actions.DelayedAction under the name that the details page imports. */
public final class DelayedAction extends actions.DelayedAction {
    public DelayedAction(Object target, int kind) {
        super(target, kind);
    }
}
