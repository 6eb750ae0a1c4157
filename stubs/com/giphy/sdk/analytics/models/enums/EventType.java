// Stands in for the Giphy SDK's analytics EventType (the SDK is not served); only the constant used.
package com.giphy.sdk.analytics.models.enums;

public enum EventType {
    CLICK
}
