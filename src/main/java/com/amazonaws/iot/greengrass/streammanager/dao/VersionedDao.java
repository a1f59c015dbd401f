package com.amazonaws.iot.greengrass.streammanager.dao;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Base of a versioned persisted record: the version of its layout and the key it is stored under.
 */
@Getter
@AllArgsConstructor
public abstract class VersionedDao {
    private final int version;
    private final String key;
}
