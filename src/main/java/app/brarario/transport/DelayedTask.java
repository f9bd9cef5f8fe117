package app.brarario.transport;

import app.guide.GuideViewModel;

/**
 * Runnable for posted work. taskType picks the action, and target must be of the class that case
 * casts to. Any type above 16 settles a side sheet.
 */
public final class DelayedTask implements Runnable {
    public final int taskType;
    public final Object target;

    public DelayedTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 16:
                ((GuideViewModel) this.target).updateDemoStep(false);
                break;
        }
    }
}
