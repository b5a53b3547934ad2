// Stand-in for the Tapdaq SDK's yes/no setting value.
package com.tapdaq.sdk;

public enum STATUS {
    TRUE, FALSE
}
