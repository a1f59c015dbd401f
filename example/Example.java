/*
 * Builds a failed export state at sequence 41 with an exception, then prints its status and
 * message. It then copies that sequence number into two persisted success records, one built and
 * one filled through a setter, and compares them.
 */
import com.amazonaws.iot.greengrass.streammanager.export.LastExportState;
import com.amazonaws.iot.greengrass.streammanager.export.PersistedSuccessExportStatesV1;
import com.amazonaws.iot.greengrass.streammanager.export.upload.UploadStatus;

public class Example {
    public static void main(final String[] args) {
        final LastExportState last = LastExportState.builder().uploadStatus(UploadStatus.FAILURE)
                .lastExportedSequenceNumber(41).throwable(new IllegalStateException("destination unreachable"))
                .build();
        System.out.println(last.getUploadStatus() + ": " + last.getExceptionMessage());

        final PersistedSuccessExportStatesV1 built = PersistedSuccessExportStatesV1.builder()
                .lastExportedSequenceNumber(last.getLastExportedSequenceNumber()).build();
        // The no-argument route sets the same number afterwards, so both records hold 41.
        final PersistedSuccessExportStatesV1 set = new PersistedSuccessExportStatesV1();
        set.setLastExportedSequenceNumber(last.getLastExportedSequenceNumber());

        // Neither route passes a version or key, yet both records report one.
        System.out.println(built + " version " + built.getVersion() + " key " + set.getKey());
        System.out.println("equal: " + built.equals(set));
    }
}
