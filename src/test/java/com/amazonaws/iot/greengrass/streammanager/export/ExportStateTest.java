/*
 * Checks that the builder fills the same fields as the full constructor and that the exception
 * message falls back to an empty string. It also checks that persisted records carry version 1 and
 * key "export.states" however they are made, and that they compare, hash and print by their own
 * fields.
 */
package com.amazonaws.iot.greengrass.streammanager.export;

import static org.junit.jupiter.api.Assertions.*;

import com.amazonaws.iot.greengrass.streammanager.export.upload.UploadStatus;

import org.junit.jupiter.api.Test;

class ExportStateTest {
    /**
     * Always sets the same one-byte destination state, so records from this helper differ only in
     * sequence number.
     */
    private static PersistedSuccessExportStatesV1 persisted(final long lastExportedSequenceNumber) {
        return PersistedSuccessExportStatesV1.builder().lastExportedSequenceNumber(lastExportedSequenceNumber)
                .destinationExportState(new byte[] {1}).build();
    }

    @Test
    void recordsLastExportState() {
        final LastExportState state = LastExportState.builder().uploadStatus(UploadStatus.SUCCESS)
                .lastExportedSequenceNumber(5).totalExportedBytes(300).destinationExportState(new byte[] {1}).build();

        // Fields the builder left unset must match the zeros and nulls here, and the two separate
        // byte arrays must compare by content.
        assertEquals(new LastExportState(UploadStatus.SUCCESS, 5, 0, 300, 0, null, null, new byte[] {1}), state);
        assertEquals(300, state.getTotalExportedBytes());
    }

    @Test
    void reportsExceptionMessage() {
        final LastExportState state = LastExportState.builder().uploadStatus(UploadStatus.FAILURE).build();
        // With no throwable the message is an empty string, not null.
        assertEquals("", state.getExceptionMessage());
        // Setting the throwable after build changes the message, so the state can be changed after
        // it is built.
        state.setThrowable(new IllegalStateException("refused"));
        assertEquals("refused", state.getExceptionMessage());
    }

    @Test
    void carriesVersionAndKeyFromBothConstructors() {
        final PersistedSuccessExportStatesV1 set = new PersistedSuccessExportStatesV1();
        set.setLastExportedSequenceNumber(5);

        // Runs the same checks on a setter-filled instance and a built one.
        for (final PersistedSuccessExportStatesV1 state : new PersistedSuccessExportStatesV1[] {set, persisted(5)}) {
            assertEquals(1, state.getVersion());
            assertEquals("export.states", state.getKey());
            assertEquals(5, state.getLastExportedSequenceNumber());
        }
    }

    @Test
    void comparesByOwnFields() {
        assertEquals(persisted(5), persisted(5));
        assertEquals(persisted(5).hashCode(), persisted(5).hashCode());
        // Differs only in sequence number, so inequality rests on that field.
        assertNotEquals(persisted(6), persisted(5));
        assertTrue(persisted(5).toString().contains("lastExportedSequenceNumber=5"));
    }
}
