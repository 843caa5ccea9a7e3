package com.galtarel.tiku;

public final class R {
}
