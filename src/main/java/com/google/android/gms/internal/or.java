package com.google.android.gms.internal;

// A bitsliced round over a shared op state; the byte arrays are not read.
interface or {
    void a(byte[] first, byte[] second);
}
