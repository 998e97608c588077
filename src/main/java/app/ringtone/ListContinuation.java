/*
 * Holds the suspended state of RingViewModel.fetchRings: a spilled list, the view model, the label
 * and the resume result. On resume it stores the result, marks the label and re-enters fetchRings
 * with this object, so the call continues from its saved state.
 */
package app.ringtone;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public ArrayList spilledList;
    public RingViewModel spilledViewModel;
    public final RingViewModel viewModel;
    public int label;
    public Object result;

    public ListContinuation(RingViewModel ringViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = ringViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to flag a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The continuation carries the saved state, so the first argument is not needed on resume.
        return this.viewModel.fetchRings(null, this);
    }
}
