package app.ringtone;

import continuations.Resumable;

import java.util.ArrayList;

import suspending.ContinuationBase;

/**
 * Holds the state for resuming RingViewModel.fetchRings. The spilled fields keep its locals across
 * a suspension.
 */
public final class ListContinuation extends ContinuationBase {
    public ArrayList spilledList;
    public RingViewModel spilledViewModel;
    public final RingViewModel viewModel;
    public int label;
    public Object result;

    public ListContinuation(RingViewModel ringViewModel, Resumable resumable) {
        super(resumable);
        this.viewModel = ringViewModel;
    }

    @Override // suspending.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to flag a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchRings with this object, after result has been set to the value being
        // resumed with.
        return this.viewModel.fetchRings(null, this);
    }
}
