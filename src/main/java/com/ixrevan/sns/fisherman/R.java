package com.ixrevan.sns.fisherman;

public final class R {

    private R() { }
}
