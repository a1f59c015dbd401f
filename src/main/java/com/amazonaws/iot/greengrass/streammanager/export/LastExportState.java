/*
 * Records the outcome of the latest export attempt: upload status, how far sequence numbers
 * advanced, running byte and message totals, any failure, and an opaque destination-specific state
 * blob. Lombok supplies accessors, equality and a builder.
 */
package com.amazonaws.iot.greengrass.streammanager.export;

import com.amazonaws.iot.greengrass.streammanager.export.upload.UploadStatus;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class LastExportState {
    private UploadStatus uploadStatus;
    private long lastExportedSequenceNumber;
    private long lastSkippedSequenceNumber;
    private long totalExportedBytes;
    private long totalExportedMessages;
    private Throwable throwable;
    private Instant lastExportTime;
    private byte[] destinationExportState;

    /**
     * Gives an empty string instead of null when no failure was recorded; otherwise returns the
     * throwable's own message, which may still be null.
     */
    public String getExceptionMessage() {
        if (throwable == null) {
            return "";
        }
        return throwable.getMessage();
    }
}
