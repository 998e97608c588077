package app.mantra;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public MantraViewModel helper;
    public Object result;
    public int state;
    public final MantraViewModel this$0;

    public LoadContinuation(MantraViewModel mantraViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = mantraViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The sign bit set on state marks this frame as a resumption when refreshSongs is
        // re-entered with it.
        return this.this$0.refreshSongs(this);
    }
}
