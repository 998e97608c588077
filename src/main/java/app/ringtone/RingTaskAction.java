/*
 * A no-argument Kotlin lambda with two jobs, chosen by type, which the constructor fixes. Type 0
 * opens RingToneActivity for a tapped song. Type 1 cancels an HTTP/2 stream by writing a CANCEL
 * reset and dropping it from pendingRequests. invoke runs perform and returns Unit, so either form
 * fits wherever a Function0 is expected.
 */
package app.ringtone;

import android.content.Intent;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import http2.ErrorCode;
import http2.Http2Connection;
import http2.RequestObserver;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class RingTaskAction extends Lambda implements Function0 {

    public final int type;
    public final Object target;
    public final Object data;
    /**
     * index and data change meaning with type: for 0 they hold the list position and the
     * MediaData, for 1 the int passed to resetStream and a header list.
     */
    public final int index;

    public RingTaskAction(RingListActivity activity, MediaData mediaData, int position) {
        super(0);
        this.type = 0;
        this.target = activity;
        this.data = mediaData;
        this.index = position;
    }

    public RingTaskAction(Http2Connection connection, int code, List headers) {
        super(0);
        this.type = 1;
        this.target = connection;
        this.index = code;
        this.data = headers;
    }

    public final void perform() {
        switch (type) {
            case 0:
                RingListActivity activity = (RingListActivity) target;

                Intent intent = new Intent(activity, RingToneActivity.class);

                MediaData mediaData = (MediaData) data;

                intent.putExtra("ringid", mediaData.getId());
                intent.putExtra("pos", index);
                // The whole allSongs list is sent along with the tapped position and the
                // activity's isFavorite flag.
                intent.putExtra("list", activity.allSongs);
                intent.putExtra("isFav", activity.isFavorite);

                activity.startActivity(intent);
                break;
            default:
                RequestObserver requestObserver = ((Http2Connection) target).requestObserver;
                List requestHeaders = (List) data;
                // getClass() only forces a null check on the observer; the headers are also
                // null-checked but not used after that.
                requestObserver.getClass();
                Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");

                Http2Connection connection = (Http2Connection) target;

                try {
                    // If writing the reset throws IOException, the exception is swallowed and the
                    // removal below is skipped.
                    connection.writer.resetStream(index, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pendingRequests.remove(index);
                    }
                } catch (IOException e) {
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;

        // Both branches run perform and return the shared Unit.
        switch (type) {
            case 0:
                perform();
                return result;
            default:
                perform();
                return result;
        }
    }
}
