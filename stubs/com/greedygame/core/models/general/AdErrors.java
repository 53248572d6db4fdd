// Stand-in for the GreedyGame ad SDK's load error: the stand-in only ever reports that no ad
// is available.
package com.greedygame.core.models.general;

public enum AdErrors {
    NO_FILL
}
