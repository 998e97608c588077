/*
 * Holds the suspended state of RingViewModel.emitResults: its spilled locals, the resume result
 * and the state label. On resume it stores the result, marks the label and calls emitResults again
 * with this object, and emitResults then continues from the saved label instead of starting over.
 */
package app.ringtone;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public boolean spilledFlag;
    public ArrayList spilledList;
    public List spilledItems;
    public RingViewModel spilledViewModel;
    public final RingViewModel viewModel;
    public int label;
    public Object result;

    public FlagContinuation(RingViewModel ringViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = ringViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to flag a resumed call.
        this.label |= Integer.MIN_VALUE;
        // This continuation is passed back in so emitResults can find its saved state; the other
        // two arguments are not what it resumes from.
        return this.viewModel.emitResults(false, null, this);
    }
}
