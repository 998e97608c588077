/*
 * Adapts a call to RingToneActivity.startRingtoneTask into a Kotlin Function0 that returns Unit.
 * Each kind value, including any unlisted one, makes the same call with the stored activity and
 * index, so kind does not change what runs.
 */
package app.ringtone;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallLambda extends Lambda implements Function0 {
    public final int kind;
    public final RingToneActivity activity;
    public final int index;

    /**
     * The parameters come in the order activity, index, kind, which differs from the order of the
     * fields.
     */
    public ActivityCallLambda(RingToneActivity activity, int index, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.index = index;
    }

    public final void execute() {
        int kind = this.kind;
        int index = this.index;
        RingToneActivity ringToneActivity = this.activity;
        switch (kind) {
            case 0:
                RingToneActivity.startRingtoneTask(ringToneActivity, index);
                return;
            case 1:
                RingToneActivity.startRingtoneTask(ringToneActivity, index);
                return;
            case 2:
                RingToneActivity.startRingtoneTask(ringToneActivity, index);
                return;
            default:
                RingToneActivity.startRingtoneTask(ringToneActivity, index);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                execute();
                return done;
            case 1:
                execute();
                return done;
            case 2:
                execute();
                return done;
            default:
                execute();
                return done;
        }
    }
}
