/*
 * Outcome of an upload attempt: it either succeeded or failed.
 */
package com.amazonaws.iot.greengrass.streammanager.export.upload;

public enum UploadStatus {
    SUCCESS,
    FAILURE
}
