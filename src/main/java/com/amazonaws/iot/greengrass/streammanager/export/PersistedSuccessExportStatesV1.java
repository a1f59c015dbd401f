/*
 * Persistable snapshot of export progress stored through VersionedDao under a fixed key at version
 * 1. It keeps the progress fields of LastExportState but drops upload status and throwable.
 */
package com.amazonaws.iot.greengrass.streammanager.export;

import com.amazonaws.iot.greengrass.streammanager.dao.VersionedDao;

import java.time.Instant;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash code ignore the VersionedDao fields, so only the export progress fields are
 * compared.
 */
@EqualsAndHashCode(callSuper = false)
@Builder
@Data
@ToString
public class PersistedSuccessExportStatesV1 extends VersionedDao {
    private static final int VERSION = 1;
    private static final String KEY = "export.states";

    private long lastExportedSequenceNumber;
    private long totalExportedBytes;
    private long totalExportedMessages;
    private Instant lastExportTime;
    private long lastSkippedSequenceNumber;
    private byte[] destinationExportState;

    /**
     * Leaves every progress field at its default (zero or null) but still binds the fixed version
     * and key.
     */
    public PersistedSuccessExportStatesV1() {
        super(VERSION, KEY);
    }

    /**
     * Like the no-argument constructor, it always passes the same version and key to the
     * superclass.
     */
    public PersistedSuccessExportStatesV1(final long lastExportedSequenceNumber, final long totalExportedBytes,
            final long totalExportedMessages, final Instant lastExportTime, final long lastSkippedSequenceNumber,
            final byte[] destinationExportState) {
        super(VERSION, KEY);
        this.lastExportedSequenceNumber = lastExportedSequenceNumber;
        this.totalExportedBytes = totalExportedBytes;
        this.totalExportedMessages = totalExportedMessages;
        this.lastExportTime = lastExportTime;
        this.lastSkippedSequenceNumber = lastSkippedSequenceNumber;
        this.destinationExportState = destinationExportState;
    }
}
