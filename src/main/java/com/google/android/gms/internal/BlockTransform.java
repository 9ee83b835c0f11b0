package com.google.android.gms.internal;

// A pass of a bitsliced network over a shared CipherState; the byte arrays are not read.
interface BlockTransform {
    void processBlock(byte[] src, byte[] dst);
}
