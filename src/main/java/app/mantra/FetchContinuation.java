package app.mantra;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public MantraViewModel helper;
    public boolean savedFlag;
    public Object result;
    public int state;
    public final MantraViewModel this$0;

    public FetchContinuation(MantraViewModel mantraViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = mantraViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks this frame as a resumption before loadSongs is
        // re-entered with it.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadSongs(false, this);
    }
}
