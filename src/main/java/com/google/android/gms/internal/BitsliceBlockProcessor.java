/*
 * Applies one fixed round of a bitsliced boolean network to a shared CipherState, reading and
 * rewriting its numbered word fields in place through a single straight-line run of AND, OR, XOR
 * and AND-NOT steps. The constructor only stores the state reference, so every processor built on
 * the same CipherState object changes the same words. Each call starts from whatever the previous
 * call left there, so the order of calls matters. Each bit position of a word is only ever
 * combined with the same bit position of other words, so every bit lane evolves on its own and one
 * call advances as many lanes as a word has bits.
 */
package com.google.android.gms.internal;

/**
 * Holds no per-call data of its own: the inputs, temporaries and outputs of processBlock all live
 * in the referenced CipherState.
 */
final class BitsliceBlockProcessor implements BlockTransform {
    /**
     * The fields here serve both as values carried between calls and as scratch registers within a
     * call, so one field name holds several unrelated intermediate values in turn as the method
     * runs.
     */
    private CipherState state;

    /**
     * The reference is stored as given; a null argument is accepted here and only fails with a
     * NullPointerException at the first field access in processBlock.
     */
    BitsliceBlockProcessor(CipherState cipherState) {
        this.state = cipherState;
    }

    // Runs one pass of the bitsliced boolean network over the shared state words; the byte arrays are not read.
    @Override
    public final void processBlock(byte[] src, byte[] dst) {
        // Throughout, x & (y ^ -1) is x AND NOT y, since XOR with -1 flips every bit of a
        // two's-complement word. slice118 is scratch here: it is XORed into slice149 and
        // overwritten right after, so slice149 flips the bits where slice29 is 1 and slice45 is 0.
        // For example slice29 = 1100 and slice45 = 1010 flip 0100.
        this.state.slice118 = this.state.slice29 & (this.state.slice45 ^ -1);
        this.state.slice149 ^= this.state.slice118;
        // slice118 becomes slice103 XOR (slice53 OR slice45) and keeps that value until it is
        // combined with slice37 further down.
        this.state.slice118 = this.state.slice53 | this.state.slice45;
        this.state.slice118 = this.state.slice103 ^ this.state.slice118;
        // slice141 ends as the three-way parity of slice45, slice29 and slice53, and slice77 keeps
        // the slice45 XOR slice29 bits where slice53 is 0. With slice45 = 1010, slice29 = 1100 and
        // slice53 = 0110, slice88 is 0110, slice141 is 0000 and slice77 is 0000.
        this.state.slice88 = this.state.slice45 ^ this.state.slice29;
        this.state.slice141 = this.state.slice88 ^ this.state.slice53;
        this.state.slice77 = this.state.slice88 & (this.state.slice53 ^ -1);
        // slice139 = slice45 AND slice29 stays unchanged until the slice37 section rebuilds it, so
        // every read of slice139 before then means this product.
        this.state.slice139 = this.state.slice45 & this.state.slice29;
        // The two steps reduce to slice139 AND slice53, because x ^ (x & ~y) keeps only the bits
        // of x where y is set. With slice139 = 1000 and slice53 = 1001, the first step gives 0000
        // and the XOR gives 1000.
        this.state.slice140 = this.state.slice139 & (this.state.slice53 ^ -1);
        this.state.slice140 = this.state.slice139 ^ this.state.slice140;
        // slice159 and slice112 both start from slice53 OR slice139; only slice159 is mixed with
        // slice103 here, while slice112 keeps the plain OR until slice37 widens it.
        this.state.slice159 = this.state.slice53 | this.state.slice139;
        this.state.slice159 = this.state.slice103 ^ this.state.slice159;
        this.state.slice112 = this.state.slice53 | this.state.slice139;
        // Since slice139 is slice45 AND slice29, slice29 AND NOT slice139 equals slice29 AND NOT
        // slice45, the same value slice118 briefly held at the top; slice67 then becomes slice103
        // XOR (slice53 OR that value).
        this.state.slice104 = this.state.slice29 & (this.state.slice139 ^ -1);
        this.state.slice67 = this.state.slice53 | this.state.slice104;
        this.state.slice67 = this.state.slice103 ^ this.state.slice67;
        // The term slice139 AND NOT slice53 is recomputed for each target: slice164 ends as
        // slice45 XOR it and slice129 as slice29 XOR it.
        this.state.slice164 = this.state.slice139 & (this.state.slice53 ^ -1);
        this.state.slice164 = this.state.slice45 ^ this.state.slice164;
        this.state.slice129 = this.state.slice139 & (this.state.slice53 ^ -1);
        this.state.slice129 = this.state.slice29 ^ this.state.slice129;
        // slice82, slice72 and slice34 are read here with the values the previous call left,
        // before any of them is rewritten: slice82 becomes slice99 XOR (old slice82 AND NOT
        // slice34), and slice72 ends as slice82 XOR (slice50 AND NOT (slice100 XOR (slice34 OR old
        // slice72))).
        this.state.slice82 = this.state.slice82 & (this.state.slice34 ^ -1);
        this.state.slice82 = this.state.slice99 ^ this.state.slice82;
        this.state.slice72 = this.state.slice34 | this.state.slice72;
        this.state.slice72 = this.state.slice100 ^ this.state.slice72;
        this.state.slice72 = this.state.slice50 & (this.state.slice72 ^ -1);
        this.state.slice72 = this.state.slice82 ^ this.state.slice72;
        // slice7 is updated by XOR rather than overwritten, so its old contents survive wherever
        // slice72 is 0; the new slice7 then gates many of the later terms.
        this.state.slice7 = this.state.slice72 ^ this.state.slice7;
        this.state.slice72 = this.state.slice26 & this.state.slice34;
        this.state.slice72 = this.state.slice2 ^ this.state.slice72;
        // In this XOR chain each link feeds the next, so slice25 ends as its old value XOR the old
        // slice85, slice73 and slice133 and the new slice72. With old values 0001, 0010, 0100,
        // 1000 and slice72 = 0000, slice133 becomes 1000, slice73 1100, slice85 1110 and slice25
        // 1111. Reordering the four lines would change which old values reach slice25.
        this.state.slice133 = this.state.slice72 ^ this.state.slice133;
        this.state.slice73 = this.state.slice133 ^ this.state.slice73;
        this.state.slice85 = this.state.slice73 ^ this.state.slice85;
        this.state.slice25 = this.state.slice85 ^ this.state.slice25;
        // Their old values were consumed by the chain above, so slice85 and slice73 are reset from
        // the new slice25 and slice17: slice85 gets the slice17 bits outside slice25, slice73
        // their OR.
        this.state.slice85 = this.state.slice17 & (this.state.slice25 ^ -1);
        this.state.slice73 = this.state.slice25 | this.state.slice17;
        // (slice25 OR slice17) XOR slice17 reduces to slice25 AND NOT slice17; slice133 then keeps
        // slice33 without those bits and without the slice9 bits. With slice25 = 1100, slice17 =
        // 1010, slice33 = 1111 and slice9 = 0001, the inner value is 0100 and slice133 ends as
        // 1010.
        this.state.slice133 = this.state.slice25 | this.state.slice17;
        this.state.slice133 = this.state.slice17 ^ this.state.slice133;
        this.state.slice133 = this.state.slice33 & (this.state.slice133 ^ -1);
        this.state.slice133 = this.state.slice133 & (this.state.slice9 ^ -1);
        // slice106 only gains bits here; a slice155 term is XORed into it later.
        this.state.slice106 = this.state.slice25 | this.state.slice106;
        // slice117 becomes slice155 XOR (old slice117 AND NOT slice34) and passes through slice132
        // into slice57. From here on, slice57, slice41, slice33 and slice3 are the main inputs.
        this.state.slice117 = this.state.slice117 & (this.state.slice34 ^ -1);
        this.state.slice117 = this.state.slice155 ^ this.state.slice117;
        this.state.slice132 = this.state.slice117 ^ this.state.slice132;
        this.state.slice57 = this.state.slice132 ^ this.state.slice57;
        // slice132 now holds slice57 AND slice41, replacing the value the chain just consumed;
        // slice147 becomes slice57 XOR ((slice132 XOR old slice147) OR slice3).
        this.state.slice132 = this.state.slice57 & this.state.slice41;
        this.state.slice147 = this.state.slice132 ^ this.state.slice147;
        this.state.slice147 = this.state.slice147 | this.state.slice3;
        this.state.slice147 = this.state.slice57 ^ this.state.slice147;
        // slice132 XOR (slice33 AND slice132) is slice132 AND NOT slice33; XORed with old slice102
        // and ORed with slice25, it gives the partial slice102 that gets its last XOR below.
        this.state.slice117 = this.state.slice33 & this.state.slice132;
        this.state.slice117 = this.state.slice132 ^ this.state.slice117;
        this.state.slice102 = this.state.slice117 ^ this.state.slice102;
        this.state.slice102 = this.state.slice25 | this.state.slice102;
        // Because slice132 is slice57 AND slice41, slice41 AND NOT slice132 reduces to slice41 AND
        // NOT slice57. slice155 and slice72 both take slice33 AND NOT that value; slice72 also
        // drops the slice3 bits, while slice155 keeps its value until slice66 is XORed into it.
        this.state.slice117 = this.state.slice41 & (this.state.slice132 ^ -1);
        this.state.slice155 = this.state.slice33 & (this.state.slice117 ^ -1);
        this.state.slice72 = this.state.slice33 & (this.state.slice117 ^ -1);
        this.state.slice72 = this.state.slice3 & (this.state.slice72 ^ -1);
        // slice82 = slice117 XOR slice33 is kept for two later slice155 formulas; slice100 =
        // slice33 AND slice41 AND NOT slice57, and slice99 starts as slice3 AND NOT slice100.
        this.state.slice82 = this.state.slice117 ^ this.state.slice33;
        this.state.slice100 = this.state.slice41 & (this.state.slice57 ^ -1);
        this.state.slice100 = this.state.slice33 & this.state.slice100;
        this.state.slice99 = this.state.slice3 & (this.state.slice100 ^ -1);
        // After slice119 absorbs slice57, the next three steps give (slice25 OR slice3) AND NOT
        // slice119, since a XOR (a OR b) keeps the bits of b outside a; slice49 is then ORed in.
        // With slice119 = 0011, slice3 = 0101, slice25 = 1000 and slice49 = 0000, the result is
        // 1100.
        this.state.slice119 = this.state.slice57 ^ this.state.slice119;
        this.state.slice74 = this.state.slice119 | this.state.slice3;
        this.state.slice74 = this.state.slice25 | this.state.slice74;
        this.state.slice74 = this.state.slice119 ^ this.state.slice74;
        this.state.slice74 = this.state.slice49 | this.state.slice74;
        // slice119 is reused as slice33 AND slice57, and slice56 keeps those bits where slice3 is
        // 0; both feed the slice81 chain.
        this.state.slice119 = this.state.slice33 & this.state.slice57;
        this.state.slice56 = this.state.slice119 & (this.state.slice3 ^ -1);
        // slice124 briefly holds slice57 AND NOT slice41 so it can be folded into slice154, then
        // is rebuilt as slice25 OR (slice3 AND slice154).
        this.state.slice124 = this.state.slice57 & (this.state.slice41 ^ -1);
        this.state.slice154 = this.state.slice124 ^ this.state.slice154;
        this.state.slice124 = this.state.slice3 & this.state.slice154;
        this.state.slice124 = this.state.slice25 | this.state.slice124;
        // slice138 = slice57 OR slice41 is XORed into slice66, and the result passes through
        // slice72 into slice102, completing slice102 for slice81. slice66 must be read here before
        // it is reassigned to slice57 XOR slice41.
        this.state.slice138 = this.state.slice57 | this.state.slice41;
        this.state.slice66 = this.state.slice138 ^ this.state.slice66;
        this.state.slice72 = this.state.slice66 ^ this.state.slice72;
        this.state.slice102 = this.state.slice72 ^ this.state.slice102;
        // slice99, which held slice3 AND NOT slice100, is XORed with slice138 and then kept only
        // where slice25 is 0.
        this.state.slice99 = this.state.slice138 ^ this.state.slice99;
        this.state.slice99 = this.state.slice99 & (this.state.slice25 ^ -1);
        // slice72 and slice66 are reassigned only after their earlier values were consumed:
        // slice72 becomes slice3 AND NOT slice57 and waits for slice144, and slice66 is slice57
        // XOR slice41 from here on.
        this.state.slice72 = this.state.slice3 & (this.state.slice57 ^ -1);
        this.state.slice66 = this.state.slice57 ^ this.state.slice41;
        // The chain computes slice102 XOR (slice49 OR (slice56 XOR ((slice119 XOR (slice3 AND NOT
        // (slice117 XOR (slice33 AND slice66)))) AND NOT slice25))). The finished word is XORed
        // into slice105, which keeps its old contents wherever the chain yields 0.
        this.state.slice81 = this.state.slice33 & this.state.slice66;
        this.state.slice81 = this.state.slice117 ^ this.state.slice81;
        this.state.slice81 = this.state.slice3 & (this.state.slice81 ^ -1);
        this.state.slice81 = this.state.slice119 ^ this.state.slice81;
        this.state.slice81 = this.state.slice81 & (this.state.slice25 ^ -1);
        this.state.slice81 = this.state.slice56 ^ this.state.slice81;
        this.state.slice81 = this.state.slice49 | this.state.slice81;
        this.state.slice81 = this.state.slice102 ^ this.state.slice81;
        this.state.slice105 = this.state.slice81 ^ this.state.slice105;
        // slice143 becomes old slice143 XOR slice66 XOR slice3 and is held for the slice124 chain
        // that ends in slice14.
        this.state.slice143 = this.state.slice66 ^ this.state.slice143;
        this.state.slice143 = this.state.slice143 ^ this.state.slice3;
        // slice155 (slice33 AND NOT slice117) is combined with slice66, masked by NOT slice3 and
        // XORed with slice82; this is added into slice106. Only then is slice155 rebuilt as
        // slice82 XOR (slice3 AND slice66) for slice99.
        this.state.slice155 = this.state.slice66 ^ this.state.slice155;
        this.state.slice155 = this.state.slice155 & (this.state.slice3 ^ -1);
        this.state.slice155 = this.state.slice82 ^ this.state.slice155;
        this.state.slice106 = this.state.slice155 ^ this.state.slice106;
        this.state.slice155 = this.state.slice3 & this.state.slice66;
        this.state.slice155 = this.state.slice82 ^ this.state.slice155;
        this.state.slice99 = this.state.slice155 ^ this.state.slice99;
        // In its third use, slice155 = slice154 XOR ((slice132 XOR (slice33 AND slice66)) OR
        // slice3). XORed with slice124, masked by NOT slice49 and XORed with slice106, it gives
        // the word XORed into slice0.
        this.state.slice155 = this.state.slice33 & this.state.slice66;
        this.state.slice155 = this.state.slice132 ^ this.state.slice155;
        this.state.slice155 = this.state.slice155 | this.state.slice3;
        this.state.slice155 = this.state.slice154 ^ this.state.slice155;
        this.state.slice124 = this.state.slice155 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 & (this.state.slice49 ^ -1);
        this.state.slice124 = this.state.slice106 ^ this.state.slice124;
        this.state.slice0 = this.state.slice124 ^ this.state.slice0;
        // slice124 is rebuilt from scratch as slice143 XOR ((slice100 XOR ((slice138 XOR (slice33
        // AND NOT slice66)) OR slice3)) AND NOT slice25); added to slice74, it forms the word
        // XORed into slice14.
        this.state.slice124 = this.state.slice33 & (this.state.slice66 ^ -1);
        this.state.slice124 = this.state.slice138 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 | this.state.slice3;
        this.state.slice124 = this.state.slice100 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 & (this.state.slice25 ^ -1);
        this.state.slice124 = this.state.slice143 ^ this.state.slice124;
        this.state.slice74 = this.state.slice124 ^ this.state.slice74;
        this.state.slice14 = this.state.slice74 ^ this.state.slice14;
        // slice144 absorbs slice66. slice72 (slice3 AND NOT slice57) is then widened into slice99
        // XOR ((slice147 XOR (slice25 OR (slice144 XOR slice72))) OR slice49), which is XORed into
        // slice36.
        this.state.slice144 = this.state.slice66 ^ this.state.slice144;
        this.state.slice72 = this.state.slice144 ^ this.state.slice72;
        this.state.slice72 = this.state.slice25 | this.state.slice72;
        this.state.slice72 = this.state.slice147 ^ this.state.slice72;
        this.state.slice72 = this.state.slice72 | this.state.slice49;
        this.state.slice72 = this.state.slice99 ^ this.state.slice72;
        this.state.slice36 = this.state.slice72 ^ this.state.slice36;
        // slice72 = slice6 OR slice36 is parked here and next read much later, when a slice59 term
        // is XORed into it before it is gated by slice60; nothing writes slice72 in between.
        this.state.slice72 = this.state.slice6 | this.state.slice36;
        // slice59 and then slice48 are refreshed from slice18 and slice130. The new slice48 then
        // selects bits in each of slice70, slice150, slice131 and slice93 before each is XORed
        // with a partner word (slice123, slice122, slice153 and slice114).
        this.state.slice59 = this.state.slice130 | this.state.slice59;
        this.state.slice59 = this.state.slice18 ^ this.state.slice59;
        this.state.slice48 = this.state.slice59 ^ this.state.slice48;
        this.state.slice70 = this.state.slice70 & this.state.slice48;
        this.state.slice70 = this.state.slice123 ^ this.state.slice70;
        this.state.slice150 = this.state.slice48 & (this.state.slice150 ^ -1);
        this.state.slice150 = this.state.slice122 ^ this.state.slice150;
        this.state.slice150 = this.state.slice150 & (this.state.slice86 ^ -1);
        this.state.slice131 = this.state.slice48 & (this.state.slice131 ^ -1);
        this.state.slice131 = this.state.slice153 ^ this.state.slice131;
        // slice93 becomes slice70 XOR (slice86 OR (slice114 XOR (slice48 AND NOT old slice93))),
        // so slice70 must already be updated. The result is XORed into slice37, which drives most
        // of the next section.
        this.state.slice93 = this.state.slice48 & (this.state.slice93 ^ -1);
        this.state.slice93 = this.state.slice114 ^ this.state.slice93;
        this.state.slice93 = this.state.slice86 | this.state.slice93;
        this.state.slice93 = this.state.slice70 ^ this.state.slice93;
        this.state.slice37 = this.state.slice93 ^ this.state.slice37;
        // slice103 still has its entry value here and is rewritten only after slice37 is applied
        // to it, so slice93 = slice7 AND NOT (slice157 XOR (slice37 OR entry slice103)).
        this.state.slice93 = this.state.slice37 | this.state.slice103;
        this.state.slice93 = this.state.slice157 ^ this.state.slice93;
        this.state.slice93 = this.state.slice7 & (this.state.slice93 ^ -1);
        // slice141 held slice45 XOR slice29 XOR slice53, so it now holds the four-way parity
        // including slice37.
        this.state.slice141 = this.state.slice141 ^ this.state.slice37;
        // slice157 = slice140 XOR (slice37 AND NOT slice146), where slice140 is slice139 AND
        // slice53. slice157 XOR (slice157 AND slice7) is slice157 AND NOT slice7, so slice70 =
        // slice61 AND NOT (slice157 AND NOT slice7). With slice157 = 0110, slice7 = 0011 and
        // slice61 = 1111, slice70 is 1011.
        this.state.slice157 = this.state.slice37 & (this.state.slice146 ^ -1);
        this.state.slice157 = this.state.slice140 ^ this.state.slice157;
        this.state.slice70 = this.state.slice157 & this.state.slice7;
        this.state.slice70 = this.state.slice157 ^ this.state.slice70;
        this.state.slice70 = this.state.slice61 & (this.state.slice70 ^ -1);
        // slice112 (slice53 OR slice139) is ORed with slice37, XORed with slice77 and gated by
        // slice7; a slice67 term completes it later.
        this.state.slice112 = this.state.slice37 | this.state.slice112;
        this.state.slice112 = this.state.slice77 ^ this.state.slice112;
        this.state.slice112 = this.state.slice7 & this.state.slice112;
        // slice159 keeps only its bits outside slice37, is XORed with slice89 and then inverted
        // under slice7's mask. slice118 gets the same treatment with slice146. Their XOR stays in
        // slice159 until the slice139 chain for slice16 reads it.
        this.state.slice159 = this.state.slice159 & (this.state.slice37 ^ -1);
        this.state.slice159 = this.state.slice89 ^ this.state.slice159;
        this.state.slice159 = this.state.slice7 & (this.state.slice159 ^ -1);
        this.state.slice118 = this.state.slice37 & (this.state.slice118 ^ -1);
        this.state.slice118 = this.state.slice146 ^ this.state.slice118;
        this.state.slice159 = this.state.slice118 ^ this.state.slice159;
        // slice158 = slice53 XOR (old slice158 AND NOT slice37); XORed with slice93 and gated by
        // slice61, it becomes one of the terms added into slice2.
        this.state.slice158 = this.state.slice158 & (this.state.slice37 ^ -1);
        this.state.slice158 = this.state.slice53 ^ this.state.slice158;
        this.state.slice93 = this.state.slice158 ^ this.state.slice93;
        this.state.slice93 = this.state.slice61 & this.state.slice93;
        // slice140 is rebuilt as slice139 XOR (slice140 AND NOT slice37), then as slice141 XOR
        // (slice7 AND NOT that). With slice93, it gives the word XORed into slice2, and slice2 is
        // not written again in this pass.
        this.state.slice140 = this.state.slice140 & (this.state.slice37 ^ -1);
        this.state.slice140 = this.state.slice139 ^ this.state.slice140;
        this.state.slice140 = this.state.slice7 & (this.state.slice140 ^ -1);
        this.state.slice140 = this.state.slice141 ^ this.state.slice140;
        this.state.slice93 = this.state.slice140 ^ this.state.slice93;
        this.state.slice2 = this.state.slice93 ^ this.state.slice2;
        // slice93, slice140 and slice158 all receive slice135 OR slice2 and later diverge through
        // different XORs. slice141 = slice135 AND NOT slice2, and (slice2 OR slice135) XOR
        // slice135 reduces to slice2 AND NOT slice135 for slice118. With slice2 = 1100 and
        // slice135 = 1010, the OR is 1110, slice141 is 0010 and slice118 is 0100.
        this.state.slice93 = this.state.slice135 | this.state.slice2;
        this.state.slice140 = this.state.slice135 | this.state.slice2;
        this.state.slice141 = this.state.slice135 & (this.state.slice2 ^ -1);
        this.state.slice158 = this.state.slice135 | this.state.slice2;
        this.state.slice118 = this.state.slice2 | this.state.slice135;
        this.state.slice118 = this.state.slice135 ^ this.state.slice118;
        // slice103 is rewritten only now, to slice149 XOR (slice37 OR slice103), using the
        // slice149 that absorbed slice29 AND NOT slice45 at the start. slice67 follows the same
        // shape with slice146 and is added into slice112.
        this.state.slice103 = this.state.slice37 | this.state.slice103;
        this.state.slice103 = this.state.slice149 ^ this.state.slice103;
        this.state.slice67 = this.state.slice37 | this.state.slice67;
        this.state.slice67 = this.state.slice146 ^ this.state.slice67;
        this.state.slice112 = this.state.slice67 ^ this.state.slice112;
        // slice67 is reused as slice21 AND NOT slice37. slice146 is completed while slice164 still
        // holds slice45 XOR (slice139 AND NOT slice53), because slice164 is overwritten on the
        // next line.
        this.state.slice67 = this.state.slice21 & (this.state.slice37 ^ -1);
        this.state.slice146 = this.state.slice146 & (this.state.slice37 ^ -1);
        this.state.slice146 = this.state.slice164 ^ this.state.slice146;
        // slice149 and slice89 both get slice21 AND (slice37 OR slice5). slice164 is cut to
        // slice37 AND NOT slice5 and XORed into slice149, and slice149 then keeps slice29's bits
        // outside that result. slice89's copy of the AND is kept for the slice101 term.
        this.state.slice164 = this.state.slice37 | this.state.slice5;
        this.state.slice149 = this.state.slice21 & this.state.slice164;
        this.state.slice89 = this.state.slice21 & this.state.slice164;
        this.state.slice164 = this.state.slice164 & (this.state.slice5 ^ -1);
        this.state.slice149 = this.state.slice164 ^ this.state.slice149;
        this.state.slice149 = this.state.slice29 & (this.state.slice149 ^ -1);
        // slice164, slice157 and slice114 take the three products slice21 AND NOT slice37, slice21
        // AND slice37 and slice5 AND NOT slice37 as raw inputs for the chains that follow.
        this.state.slice164 = this.state.slice21 & (this.state.slice37 ^ -1);
        this.state.slice157 = this.state.slice21 & this.state.slice37;
        this.state.slice114 = this.state.slice5 & (this.state.slice37 ^ -1);
        // slice89 is XORed with slice114 (slice5 AND NOT slice37) and with old slice101, then
        // gated by slice84. slice114 becomes slice5 XOR (slice21 AND slice114) only afterwards, so
        // this read has to come first.
        this.state.slice89 = this.state.slice114 ^ this.state.slice89;
        this.state.slice101 = this.state.slice89 ^ this.state.slice101;
        this.state.slice101 = this.state.slice84 & this.state.slice101;
        this.state.slice114 = this.state.slice21 & this.state.slice114;
        this.state.slice114 = this.state.slice5 ^ this.state.slice114;
        // With slice89 = slice37 AND slice5, slice157 becomes slice114 XOR (slice29 AND NOT
        // (slice89 XOR slice157)). With slice37 = 1100, slice5 = 1010, slice21 = 0110 and slice29
        // = 1111: slice114 = 1000, slice89 = 1000, slice157 starts as 0100, the XOR is 1100,
        // slice29 AND NOT that is 0011, and slice157 ends as 1011.
        this.state.slice89 = this.state.slice37 & this.state.slice5;
        this.state.slice157 = this.state.slice89 ^ this.state.slice157;
        this.state.slice157 = this.state.slice29 & (this.state.slice157 ^ -1);
        this.state.slice157 = this.state.slice114 ^ this.state.slice157;
        // slice153 = slice120 XOR (slice29 AND NOT (slice21 AND slice89)) is XORed into slice101.
        // The next two lines split that word, and slice153 must take slice101 OR slice121 before
        // slice101 is narrowed to slice121 AND slice101, or it would OR the narrowed value.
        this.state.slice153 = this.state.slice21 & this.state.slice89;
        this.state.slice153 = this.state.slice29 & (this.state.slice153 ^ -1);
        this.state.slice153 = this.state.slice120 ^ this.state.slice153;
        this.state.slice101 = this.state.slice153 ^ this.state.slice101;
        this.state.slice153 = this.state.slice101 | this.state.slice121;
        this.state.slice101 = this.state.slice121 & this.state.slice101;
        // slice120 and slice122 share slice21 AND NOT slice89 (slice89 being slice37 AND slice5).
        // slice120 keeps slice29's bits outside it. slice122 XORs it with slice37, which gives
        // slice96 = slice84 AND NOT (slice122 XOR old slice96).
        this.state.slice120 = this.state.slice21 & (this.state.slice89 ^ -1);
        this.state.slice120 = this.state.slice29 & (this.state.slice120 ^ -1);
        this.state.slice122 = this.state.slice21 & (this.state.slice89 ^ -1);
        this.state.slice122 = this.state.slice37 ^ this.state.slice122;
        this.state.slice96 = this.state.slice122 ^ this.state.slice96;
        this.state.slice96 = this.state.slice84 & (this.state.slice96 ^ -1);
        // slice164 (slice21 AND NOT slice37) absorbs slice89, and slice122 becomes slice84 AND NOT
        // (slice114 XOR (slice29 AND slice164)). slice164 is narrowed to slice29 AND slice164 only
        // after slice122 has read it.
        this.state.slice164 = this.state.slice89 ^ this.state.slice164;
        this.state.slice122 = this.state.slice29 & this.state.slice164;
        this.state.slice122 = this.state.slice114 ^ this.state.slice122;
        this.state.slice122 = this.state.slice84 & (this.state.slice122 ^ -1);
        this.state.slice164 = this.state.slice29 & this.state.slice164;
        // Since slice89 is slice37 AND slice5, slice5 AND NOT slice89 equals slice5 AND NOT
        // slice37. This is XORed with slice67 and slice164, masked by NOT slice84 and XORed with
        // slice157, giving the slice164 that slice149 and slice96 use.
        this.state.slice89 = this.state.slice5 & (this.state.slice89 ^ -1);
        this.state.slice67 = this.state.slice89 ^ this.state.slice67;
        this.state.slice164 = this.state.slice67 ^ this.state.slice164;
        this.state.slice164 = this.state.slice84 & (this.state.slice164 ^ -1);
        this.state.slice164 = this.state.slice157 ^ this.state.slice164;
        // slice89 = slice37 XOR (slice21 AND NOT slice89) is added to slice149 and then to
        // slice96, so both now carry the slice29, slice84 and slice21 terms built above.
        this.state.slice89 = this.state.slice21 & (this.state.slice89 ^ -1);
        this.state.slice89 = this.state.slice37 ^ this.state.slice89;
        this.state.slice149 = this.state.slice89 ^ this.state.slice149;
        this.state.slice96 = this.state.slice149 ^ this.state.slice96;
        // slice149 = slice164 XOR (slice96 OR slice121) XOR slice48 is read before slice96 is
        // rewritten as slice164 XOR (slice121 AND slice96); the second form is XORed into slice34.
        // slice158 keeps slice149's bits outside slice135 OR slice2.
        this.state.slice149 = this.state.slice96 | this.state.slice121;
        this.state.slice149 = this.state.slice164 ^ this.state.slice149;
        this.state.slice149 = this.state.slice149 ^ this.state.slice48;
        this.state.slice158 = this.state.slice149 & (this.state.slice158 ^ -1);
        this.state.slice96 = this.state.slice121 & this.state.slice96;
        this.state.slice96 = this.state.slice164 ^ this.state.slice96;
        this.state.slice34 = this.state.slice96 ^ this.state.slice34;
        // This uses the slice34 just updated, with slice118 holding slice2 AND NOT slice135.
        this.state.slice96 = this.state.slice118 & (this.state.slice34 ^ -1);
        // slice120 and slice122 are folded together and into slice101 to give the word XORed into
        // slice52. slice153 (slice101 OR slice121) XOR slice122 gives the word XORed into slice62,
        // and the next lines need these new slice62 and slice0 values.
        this.state.slice120 = this.state.slice89 ^ this.state.slice120;
        this.state.slice122 = this.state.slice120 ^ this.state.slice122;
        this.state.slice101 = this.state.slice122 ^ this.state.slice101;
        this.state.slice52 = this.state.slice101 ^ this.state.slice52;
        this.state.slice153 = this.state.slice122 ^ this.state.slice153;
        this.state.slice62 = this.state.slice153 ^ this.state.slice62;
        // slice0 XOR (slice62 AND NOT slice0) is slice0 OR slice62, and slice122 is their AND.
        // With slice62 = 0110 and slice0 = 0011, slice153 is 0111 and slice122 is 0010.
        this.state.slice153 = this.state.slice62 & (this.state.slice0 ^ -1);
        this.state.slice153 = this.state.slice0 ^ this.state.slice153;
        this.state.slice122 = this.state.slice62 & this.state.slice0;
        // slice88 (slice45 XOR slice29) is widened by slice37, XORed with slice129, gated by NOT
        // slice7 and XORed with slice146; added to slice70, it forms the word XORed into slice22.
        this.state.slice88 = this.state.slice37 | this.state.slice88;
        this.state.slice88 = this.state.slice129 ^ this.state.slice88;
        this.state.slice88 = this.state.slice7 & (this.state.slice88 ^ -1);
        this.state.slice88 = this.state.slice146 ^ this.state.slice88;
        this.state.slice70 = this.state.slice88 ^ this.state.slice70;
        this.state.slice22 = this.state.slice70 ^ this.state.slice22;
        // The slice98 chain computes slice112 XOR (slice61 AND NOT (slice104 XOR (slice7 AND NOT
        // (slice77 XOR (slice37 OR old slice98))))). slice104 and slice77 still hold slice29 AND
        // NOT slice45 and (slice45 XOR slice29) AND NOT slice53 from the top; the result is XORed
        // into slice4.
        this.state.slice98 = this.state.slice37 | this.state.slice98;
        this.state.slice98 = this.state.slice77 ^ this.state.slice98;
        this.state.slice98 = this.state.slice7 & (this.state.slice98 ^ -1);
        this.state.slice98 = this.state.slice104 ^ this.state.slice98;
        this.state.slice98 = this.state.slice61 & (this.state.slice98 ^ -1);
        this.state.slice98 = this.state.slice112 ^ this.state.slice98;
        this.state.slice4 = this.state.slice98 ^ this.state.slice4;
        // slice4 is not written again, so these lines take combinations of slice4 and slice20:
        // slice98 their AND, slice112 slice20 AND NOT slice4, slice104 and slice101 both slice4
        // AND NOT slice20, slice146 their XOR, slice129 their OR; slice77 and slice88 add slice36
        // as a mask. With slice4 = 1100 and slice20 = 1010 these are 1000, 0010, 0100, 0110 and
        // 1110.
        this.state.slice98 = this.state.slice4 & this.state.slice20;
        this.state.slice112 = this.state.slice20 & (this.state.slice98 ^ -1);
        this.state.slice104 = this.state.slice4 & (this.state.slice20 ^ -1);
        this.state.slice77 = this.state.slice104 & (this.state.slice36 ^ -1);
        this.state.slice70 = this.state.slice20 & (this.state.slice4 ^ -1);
        this.state.slice88 = this.state.slice36 & this.state.slice70;
        this.state.slice146 = this.state.slice4 ^ this.state.slice20;
        this.state.slice129 = this.state.slice20 | this.state.slice4;
        this.state.slice101 = this.state.slice129 & (this.state.slice20 ^ -1);
        // slice139 still holds slice45 AND slice29. It is ORed with slice37, XORed with slice113,
        // gated by slice7, XORed with the new slice103, gated by slice61 and XORed with slice159,
        // giving the word XORed into slice16.
        this.state.slice139 = this.state.slice37 | this.state.slice139;
        this.state.slice139 = this.state.slice113 ^ this.state.slice139;
        this.state.slice139 = this.state.slice139 & this.state.slice7;
        this.state.slice139 = this.state.slice103 ^ this.state.slice139;
        this.state.slice139 = this.state.slice139 & this.state.slice61;
        this.state.slice139 = this.state.slice159 ^ this.state.slice139;
        this.state.slice16 = this.state.slice139 ^ this.state.slice16;
        // A second group keyed on slice48: slice107 becomes slice86 OR (slice13 XOR (slice48 AND
        // NOT old slice107)). slice111 becomes slice110 XOR (slice48 AND old slice111), which with
        // slice150 is XORed into slice15.
        this.state.slice107 = this.state.slice48 & (this.state.slice107 ^ -1);
        this.state.slice107 = this.state.slice13 ^ this.state.slice107;
        this.state.slice107 = this.state.slice86 | this.state.slice107;
        this.state.slice111 = this.state.slice48 & this.state.slice111;
        this.state.slice111 = this.state.slice110 ^ this.state.slice111;
        this.state.slice150 = this.state.slice111 ^ this.state.slice150;
        this.state.slice15 = this.state.slice150 ^ this.state.slice15;
        // slice150 = slice15 XOR slice39, and slice111 = slice151 XOR (slice150 AND slice31) is
        // added to slice71; slice151 and slice110 are read here before the following lines reuse
        // them.
        this.state.slice150 = this.state.slice15 ^ this.state.slice39;
        this.state.slice111 = this.state.slice150 & this.state.slice31;
        this.state.slice111 = this.state.slice151 ^ this.state.slice111;
        this.state.slice71 = this.state.slice111 ^ this.state.slice71;
        // With slice111 = slice15 AND NOT slice61, slice61 OR slice111 equals slice61 OR slice15,
        // so slice151 = (slice15 OR slice61) AND NOT slice39. slice111 XOR (slice111 AND NOT
        // slice39) is slice111 AND slice39, so slice110 ends as slice15 AND slice39 AND slice31
        // with slice61 clear.
        this.state.slice111 = this.state.slice15 & (this.state.slice61 ^ -1);
        this.state.slice151 = this.state.slice61 | this.state.slice111;
        this.state.slice151 = this.state.slice151 & (this.state.slice39 ^ -1);
        this.state.slice110 = this.state.slice111 & (this.state.slice39 ^ -1);
        this.state.slice110 = this.state.slice111 ^ this.state.slice110;
        this.state.slice110 = this.state.slice110 & this.state.slice31;
        // slice13 = slice31 AND (slice111 XOR slice39) is read before slice111 is widened to
        // slice39 OR slice111; slice139 = slice15 XOR slice61 is also XORed into slice136.
        this.state.slice13 = this.state.slice111 ^ this.state.slice39;
        this.state.slice13 = this.state.slice31 & this.state.slice13;
        this.state.slice111 = this.state.slice39 | this.state.slice111;
        this.state.slice139 = this.state.slice15 ^ this.state.slice61;
        this.state.slice136 = this.state.slice139 ^ this.state.slice136;
        // slice15 AND NOT slice39 is computed twice into slice159: first to build slice68 =
        // (slice159 XOR old slice68) AND NOT slice23, then as the start of slice159 = slice23 OR
        // (slice151 XOR (slice31 AND (slice139 XOR slice159))).
        this.state.slice159 = this.state.slice15 & (this.state.slice39 ^ -1);
        this.state.slice68 = this.state.slice159 ^ this.state.slice68;
        this.state.slice68 = this.state.slice68 & (this.state.slice23 ^ -1);
        this.state.slice159 = this.state.slice15 & (this.state.slice39 ^ -1);
        this.state.slice159 = this.state.slice139 ^ this.state.slice159;
        this.state.slice159 = this.state.slice159 & this.state.slice31;
        this.state.slice159 = this.state.slice151 ^ this.state.slice159;
        this.state.slice159 = this.state.slice23 | this.state.slice159;
        // slice151 is reused for slice15 OR slice61, and slice103 = slice150 XOR (slice31 AND NOT
        // slice151) goes into slice79. Then slice151 becomes slice15 XOR (slice39 OR slice15 OR
        // slice61), which is (slice39 OR slice61) AND NOT slice15.
        this.state.slice151 = this.state.slice15 | this.state.slice61;
        this.state.slice103 = this.state.slice31 & (this.state.slice151 ^ -1);
        this.state.slice103 = this.state.slice150 ^ this.state.slice103;
        this.state.slice79 = this.state.slice103 ^ this.state.slice79;
        this.state.slice151 = this.state.slice39 | this.state.slice151;
        this.state.slice151 = this.state.slice15 ^ this.state.slice151;
        // With slice103 = slice61 AND NOT slice15, slice61 AND NOT slice103 is slice61 AND
        // slice15. slice150 = slice139 XOR (slice31 AND (slice103 XOR (slice39 OR (slice61 AND
        // slice15)))) then goes into slice160. With slice15 = 1100, slice61 = 1010, slice39 = 0001
        // and slice31 = 1111: slice103 = 0010, the OR is 1001, the XOR 1011, and slice150 = 0110
        // XOR 1011 = 1101.
        this.state.slice103 = this.state.slice61 & (this.state.slice15 ^ -1);
        this.state.slice150 = this.state.slice61 & (this.state.slice103 ^ -1);
        this.state.slice150 = this.state.slice39 | this.state.slice150;
        this.state.slice150 = this.state.slice103 ^ this.state.slice150;
        this.state.slice150 = this.state.slice31 & this.state.slice150;
        this.state.slice150 = this.state.slice139 ^ this.state.slice150;
        this.state.slice160 = this.state.slice150 ^ this.state.slice160;
        // slice76 = slice79 XOR (slice7 AND NOT (slice110 XOR ((slice103 XOR old slice76) AND NOT
        // slice23))), using the slice79 just updated; it is XORed into slice32.
        this.state.slice76 = this.state.slice103 ^ this.state.slice76;
        this.state.slice76 = this.state.slice76 & (this.state.slice23 ^ -1);
        this.state.slice76 = this.state.slice110 ^ this.state.slice76;
        this.state.slice76 = this.state.slice7 & (this.state.slice76 ^ -1);
        this.state.slice76 = this.state.slice79 ^ this.state.slice76;
        this.state.slice32 = this.state.slice76 ^ this.state.slice32;
        // slice32 and slice16 are not written again, so slice76 = slice32 AND NOT slice16 and
        // slice79 = slice32 AND NOT slice76 = slice32 AND slice16, which equals slice150. slice120
        // = slice16 AND NOT slice32, so slice89 = slice120 OR slice32 equals slice16 OR slice32,
        // as does slice113. slice164 is their XOR; slice0 joins through slice110, slice139 and
        // slice157.
        this.state.slice76 = this.state.slice32 & (this.state.slice16 ^ -1);
        this.state.slice79 = this.state.slice32 & (this.state.slice76 ^ -1);
        this.state.slice110 = this.state.slice0 | this.state.slice32;
        this.state.slice150 = this.state.slice32 & this.state.slice16;
        this.state.slice139 = this.state.slice150 & this.state.slice0;
        this.state.slice113 = this.state.slice16 | this.state.slice32;
        this.state.slice120 = this.state.slice16 & (this.state.slice32 ^ -1);
        this.state.slice89 = this.state.slice120 | this.state.slice32;
        this.state.slice164 = this.state.slice16 ^ this.state.slice32;
        this.state.slice157 = this.state.slice0 | this.state.slice164;
        // slice103 (slice61 AND NOT slice15) is widened with slice39 and XORed into slice13.
        // slice142 = slice160 XOR (slice7 AND (slice13 XOR old slice142)) is then XORed into
        // slice50.
        this.state.slice103 = this.state.slice39 | this.state.slice103;
        this.state.slice13 = this.state.slice103 ^ this.state.slice13;
        this.state.slice142 = this.state.slice13 ^ this.state.slice142;
        this.state.slice142 = this.state.slice7 & this.state.slice142;
        this.state.slice142 = this.state.slice160 ^ this.state.slice142;
        this.state.slice50 = this.state.slice142 ^ this.state.slice50;
        // slice142 = slice15 AND slice61. slice111, holding slice39 OR (slice15 AND NOT slice61),
        // becomes slice128 XOR (slice31 OR (slice142 XOR slice111)). Through slice94 gated by
        // slice7 and XORed with slice71, it gives the word XORed into slice28.
        this.state.slice142 = this.state.slice15 & this.state.slice61;
        this.state.slice111 = this.state.slice142 ^ this.state.slice111;
        this.state.slice111 = this.state.slice31 | this.state.slice111;
        this.state.slice111 = this.state.slice128 ^ this.state.slice111;
        this.state.slice94 = this.state.slice111 ^ this.state.slice94;
        this.state.slice94 = this.state.slice94 & this.state.slice7;
        this.state.slice94 = this.state.slice71 ^ this.state.slice94;
        this.state.slice28 = this.state.slice94 ^ this.state.slice28;
        // These are combinations of slice28, slice6 and slice36: slice94 = slice36 AND NOT
        // (slice28 OR slice6), slice71 = slice28 OR slice36, slice111 = slice28 OR slice6.
        // slice128, slice160 and slice13 start from slice6 AND NOT slice28; slice160 and slice128
        // also drop slice36 bits and so hold equal values.
        this.state.slice94 = this.state.slice28 | this.state.slice6;
        this.state.slice94 = this.state.slice36 & (this.state.slice94 ^ -1);
        this.state.slice71 = this.state.slice28 | this.state.slice36;
        this.state.slice111 = this.state.slice28 | this.state.slice6;
        this.state.slice128 = this.state.slice6 & (this.state.slice28 ^ -1);
        this.state.slice160 = this.state.slice128 & (this.state.slice36 ^ -1);
        this.state.slice128 = this.state.slice128 & (this.state.slice36 ^ -1);
        this.state.slice13 = this.state.slice6 & (this.state.slice28 ^ -1);
        // slice142 (slice15 AND slice61) loses its slice39 bits, and slice103 = slice136 XOR
        // (slice142 AND slice31) is added to slice68 and inverted under slice7. slice142 =
        // slice151 XOR (slice31 AND NOT slice142) joins slice159, and slice159 XOR slice68 is
        // XORed into slice54; slice68 is then reused as slice54 AND NOT slice0.
        this.state.slice142 = this.state.slice142 & (this.state.slice39 ^ -1);
        this.state.slice103 = this.state.slice142 & this.state.slice31;
        this.state.slice103 = this.state.slice136 ^ this.state.slice103;
        this.state.slice68 = this.state.slice103 ^ this.state.slice68;
        this.state.slice68 = this.state.slice7 & (this.state.slice68 ^ -1);
        this.state.slice142 = this.state.slice31 & (this.state.slice142 ^ -1);
        this.state.slice142 = this.state.slice151 ^ this.state.slice142;
        this.state.slice159 = this.state.slice142 ^ this.state.slice159;
        this.state.slice68 = this.state.slice159 ^ this.state.slice68;
        this.state.slice54 = this.state.slice68 ^ this.state.slice54;
        this.state.slice68 = this.state.slice54 & (this.state.slice0 ^ -1);
        // slice115 = slice95 XOR (slice48 AND NOT old slice115) joins slice107 to give the word
        // XORed into slice19, which then leads the next group together with slice11, slice57,
        // slice27 and slice3.
        this.state.slice115 = this.state.slice48 & (this.state.slice115 ^ -1);
        this.state.slice115 = this.state.slice95 ^ this.state.slice115;
        this.state.slice107 = this.state.slice115 ^ this.state.slice107;
        this.state.slice19 = this.state.slice107 ^ this.state.slice19;
        // slice107 = (slice134 XOR (slice3 AND NOT slice19)) AND NOT slice11, slice162 = slice91
        // XOR (slice19 OR old slice162) XOR slice11, and slice115 = slice116 XOR (slice92 AND NOT
        // slice19). slice134, slice91, slice116 and slice92 still hold their entry values here.
        this.state.slice107 = this.state.slice3 & (this.state.slice19 ^ -1);
        this.state.slice107 = this.state.slice134 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 & (this.state.slice11 ^ -1);
        this.state.slice162 = this.state.slice19 | this.state.slice162;
        this.state.slice162 = this.state.slice91 ^ this.state.slice162;
        this.state.slice162 = this.state.slice162 ^ this.state.slice11;
        this.state.slice115 = this.state.slice92 & (this.state.slice19 ^ -1);
        this.state.slice115 = this.state.slice116 ^ this.state.slice115;
        // slice95 = slice3 XOR (slice19 OR slice91) is XORed into slice108, then reused as
        // (slice92 XOR (slice35 AND NOT slice19)) AND slice11.
        this.state.slice95 = this.state.slice19 | this.state.slice91;
        this.state.slice95 = this.state.slice3 ^ this.state.slice95;
        this.state.slice108 = this.state.slice95 ^ this.state.slice108;
        this.state.slice95 = this.state.slice35 & (this.state.slice19 ^ -1);
        this.state.slice95 = this.state.slice92 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & this.state.slice11;
        // slice159 = slice11 OR (slice91 XOR (slice19 OR slice35)). slice142 takes the same OR and
        // gives slice151 = slice57 OR (slice142 XOR (slice11 AND NOT (slice116 XOR slice19))).
        this.state.slice159 = this.state.slice19 | this.state.slice35;
        this.state.slice159 = this.state.slice91 ^ this.state.slice159;
        this.state.slice159 = this.state.slice11 | this.state.slice159;
        this.state.slice142 = this.state.slice19 | this.state.slice35;
        this.state.slice151 = this.state.slice116 ^ this.state.slice19;
        this.state.slice151 = this.state.slice11 & (this.state.slice151 ^ -1);
        this.state.slice151 = this.state.slice142 ^ this.state.slice151;
        this.state.slice151 = this.state.slice57 | this.state.slice151;
        // slice142 is reset to slice11 OR (slice3 AND NOT slice19). slice134 XOR (slice134 AND NOT
        // slice19) is slice134 AND slice19, so with slice134 = 0110 and slice19 = 0011, slice103
        // is 0010; it is combined into slice126, slice107, slice95 and slice161, and slice126 and
        // slice107 are then ORed with slice57.
        this.state.slice142 = this.state.slice3 & (this.state.slice19 ^ -1);
        this.state.slice142 = this.state.slice11 | this.state.slice142;
        this.state.slice103 = this.state.slice134 & (this.state.slice19 ^ -1);
        this.state.slice103 = this.state.slice134 ^ this.state.slice103;
        this.state.slice126 = this.state.slice103 ^ this.state.slice126;
        this.state.slice126 = this.state.slice57 | this.state.slice126;
        this.state.slice107 = this.state.slice103 ^ this.state.slice107;
        this.state.slice107 = this.state.slice57 | this.state.slice107;
        // slice95 = slice27 AND NOT (slice19 XOR ((slice103 XOR slice95) AND NOT slice57)), with
        // slice95 on the right still the slice11-gated value from above.
        this.state.slice95 = this.state.slice103 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & (this.state.slice57 ^ -1);
        this.state.slice95 = this.state.slice19 ^ this.state.slice95;
        this.state.slice95 = this.state.slice27 & (this.state.slice95 ^ -1);
        this.state.slice161 = this.state.slice103 ^ this.state.slice161;
        // slice103 is reused as slice11 OR slice19 to finish slice151 = slice27 AND NOT (slice103
        // XOR slice151). It must be read there before it is rebuilt as slice57 OR (slice35 XOR
        // ((slice35 XOR (slice116 AND NOT slice19)) AND slice11)).
        this.state.slice103 = this.state.slice11 | this.state.slice19;
        this.state.slice151 = this.state.slice103 ^ this.state.slice151;
        this.state.slice151 = this.state.slice27 & (this.state.slice151 ^ -1);
        this.state.slice103 = this.state.slice116 & (this.state.slice19 ^ -1);
        this.state.slice103 = this.state.slice35 ^ this.state.slice103;
        this.state.slice103 = this.state.slice103 & this.state.slice11;
        this.state.slice103 = this.state.slice35 ^ this.state.slice103;
        this.state.slice103 = this.state.slice57 | this.state.slice103;
        // slice136 = slice19 OR slice91 is taken while slice91 still has its entry value. slice134
        // = slice92 XOR (slice134 AND NOT slice19) then feeds slice75 = slice162 XOR ((slice134
        // XOR slice75) AND NOT slice57).
        this.state.slice136 = this.state.slice19 | this.state.slice91;
        this.state.slice134 = this.state.slice134 & (this.state.slice19 ^ -1);
        this.state.slice134 = this.state.slice92 ^ this.state.slice134;
        this.state.slice75 = this.state.slice134 ^ this.state.slice75;
        this.state.slice75 = this.state.slice75 & (this.state.slice57 ^ -1);
        this.state.slice75 = this.state.slice162 ^ this.state.slice75;
        // slice162 is rebuilt only after slice75 has read it, as slice136 XOR (slice11 AND (slice3
        // XOR (slice125 AND NOT slice19))), and then XORed into slice126.
        this.state.slice162 = this.state.slice125 & (this.state.slice19 ^ -1);
        this.state.slice162 = this.state.slice3 ^ this.state.slice162;
        this.state.slice162 = this.state.slice162 & this.state.slice11;
        this.state.slice162 = this.state.slice136 ^ this.state.slice162;
        this.state.slice126 = this.state.slice162 ^ this.state.slice126;
        // slice116 = slice91 XOR (slice116 AND NOT slice19) reads the entry slice91 just before
        // slice91 becomes slice115 XOR (slice11 AND NOT slice116). slice91 then flows through
        // slice103 and slice151 into slice42, and slice116 through slice142, slice107 and slice95
        // into slice38.
        this.state.slice116 = this.state.slice116 & (this.state.slice19 ^ -1);
        this.state.slice116 = this.state.slice91 ^ this.state.slice116;
        this.state.slice91 = this.state.slice11 & (this.state.slice116 ^ -1);
        this.state.slice91 = this.state.slice115 ^ this.state.slice91;
        this.state.slice103 = this.state.slice91 ^ this.state.slice103;
        this.state.slice151 = this.state.slice103 ^ this.state.slice151;
        this.state.slice42 = this.state.slice151 ^ this.state.slice42;
        this.state.slice142 = this.state.slice116 ^ this.state.slice142;
        this.state.slice107 = this.state.slice142 ^ this.state.slice107;
        this.state.slice95 = this.state.slice107 ^ this.state.slice95;
        this.state.slice38 = this.state.slice95 ^ this.state.slice38;
        // slice163 = slice125 XOR (slice19 OR old slice163) is kept for later. Through slice159 =
        // slice126 XOR (slice27 AND NOT (slice161 XOR ((slice163 XOR slice159) AND NOT slice57))),
        // it produces the word XORed into slice24.
        this.state.slice163 = this.state.slice19 | this.state.slice163;
        this.state.slice163 = this.state.slice125 ^ this.state.slice163;
        this.state.slice159 = this.state.slice163 ^ this.state.slice159;
        this.state.slice159 = this.state.slice159 & (this.state.slice57 ^ -1);
        this.state.slice159 = this.state.slice161 ^ this.state.slice159;
        this.state.slice159 = this.state.slice27 & (this.state.slice159 ^ -1);
        this.state.slice159 = this.state.slice126 ^ this.state.slice159;
        this.state.slice24 = this.state.slice159 ^ this.state.slice24;
        // slice24 is not written again; slice159 starts as slice2 OR slice24. slice93 held
        // slice135 OR slice2, so their XOR is (slice24 XOR slice135) AND NOT slice2: with slice2 =
        // 1000, slice24 = 0110 and slice135 = 0101, 1110 XOR 1101 gives 0011. slice158 = slice32
        // AND NOT (slice93 XOR slice158), and slice159 grows to slice149 OR slice135 OR slice2 OR
        // slice24.
        this.state.slice159 = this.state.slice2 | this.state.slice24;
        this.state.slice93 = this.state.slice159 ^ this.state.slice93;
        this.state.slice158 = this.state.slice93 ^ this.state.slice158;
        this.state.slice158 = this.state.slice32 & (this.state.slice158 ^ -1);
        this.state.slice159 = this.state.slice135 | this.state.slice159;
        this.state.slice159 = this.state.slice149 | this.state.slice159;
        // slice89 (slice16 OR slice32) gives slice32 XOR (slice24 AND slice89). The following
        // lines set slice126, slice161, slice125, slice95, slice107, slice142 and slice116 from
        // slice2, slice24, slice135, slice149 and slice120.
        this.state.slice89 = this.state.slice24 & this.state.slice89;
        this.state.slice89 = this.state.slice32 ^ this.state.slice89;
        this.state.slice126 = this.state.slice135 | this.state.slice24;
        this.state.slice161 = this.state.slice24 & this.state.slice120;
        this.state.slice125 = this.state.slice2 ^ this.state.slice24;
        this.state.slice95 = this.state.slice149 | this.state.slice125;
        this.state.slice107 = this.state.slice125 & (this.state.slice135 ^ -1);
        this.state.slice107 = this.state.slice2 ^ this.state.slice107;
        this.state.slice142 = this.state.slice125 ^ this.state.slice135;
        this.state.slice116 = this.state.slice125 & (this.state.slice135 ^ -1);
        // slice151 = slice89 XOR (slice0 OR (slice24 AND slice32)) reads slice89 before it becomes
        // slice2 AND NOT slice24.
        this.state.slice151 = this.state.slice24 & this.state.slice32;
        this.state.slice151 = this.state.slice0 | this.state.slice151;
        this.state.slice151 = this.state.slice89 ^ this.state.slice151;
        this.state.slice89 = this.state.slice2 & (this.state.slice24 ^ -1);
        // slice103 = slice2 AND NOT slice24 AND NOT slice135 AND NOT slice149, and slice159
        // becomes slice32 AND NOT (slice89 XOR slice159). slice91 = slice89 OR slice24 equals
        // slice2 OR slice24, and slice115 = slice91 XOR slice135 is added to slice103 before
        // slice89 is rebuilt.
        this.state.slice103 = this.state.slice89 & (this.state.slice135 ^ -1);
        this.state.slice103 = this.state.slice103 & (this.state.slice149 ^ -1);
        this.state.slice159 = this.state.slice89 ^ this.state.slice159;
        this.state.slice159 = this.state.slice32 & (this.state.slice159 ^ -1);
        this.state.slice91 = this.state.slice89 | this.state.slice24;
        this.state.slice115 = this.state.slice91 ^ this.state.slice135;
        this.state.slice103 = this.state.slice115 ^ this.state.slice103;
        // slice89 = slice103 XOR (slice32 AND (slice93 XOR (slice89 AND NOT slice149))), with
        // slice93 still (slice24 XOR slice135) AND NOT slice2; slice40 and slice1 are combined
        // with this slice89 later.
        this.state.slice89 = this.state.slice89 & (this.state.slice149 ^ -1);
        this.state.slice89 = this.state.slice93 ^ this.state.slice89;
        this.state.slice89 = this.state.slice32 & this.state.slice89;
        this.state.slice89 = this.state.slice103 ^ this.state.slice89;
        // slice103 is now slice24 AND slice2. slice103 XOR (slice103 AND NOT slice135) reduces to
        // slice103 AND slice135, so slice115 holds slice24 AND slice2 AND slice135 before it is
        // XORed into slice95 and masked for slice93.
        this.state.slice103 = this.state.slice24 & this.state.slice2;
        this.state.slice93 = this.state.slice103 & (this.state.slice149 ^ -1);
        this.state.slice93 = this.state.slice107 ^ this.state.slice93;
        this.state.slice93 = this.state.slice32 & (this.state.slice93 ^ -1);
        this.state.slice115 = this.state.slice103 & (this.state.slice135 ^ -1);
        this.state.slice115 = this.state.slice103 ^ this.state.slice115;
        this.state.slice95 = this.state.slice115 ^ this.state.slice95;
        this.state.slice95 = this.state.slice32 & (this.state.slice95 ^ -1);
        this.state.slice115 = this.state.slice115 & (this.state.slice149 ^ -1);
        this.state.slice115 = this.state.slice126 ^ this.state.slice115;
        this.state.slice93 = this.state.slice115 ^ this.state.slice93;
        // slice103 (slice24 AND slice2) is widened by slice149, XORed with slice142 (slice125 XOR
        // slice135) and added to slice159, completing slice159 for the slice40 step.
        this.state.slice103 = this.state.slice149 | this.state.slice103;
        this.state.slice103 = this.state.slice142 ^ this.state.slice103;
        this.state.slice159 = this.state.slice103 ^ this.state.slice159;
        // slice164 is slice16 XOR slice32 here, so slice103 = slice16 XOR slice32 XOR slice24.
        // slice140 (slice135 OR slice2) absorbs slice24 before slice126 = slice107 XOR (slice149
        // AND NOT slice140) is added to slice95.
        this.state.slice103 = this.state.slice164 ^ this.state.slice24;
        this.state.slice142 = this.state.slice24 & (this.state.slice120 ^ -1);
        this.state.slice142 = this.state.slice150 ^ this.state.slice142;
        this.state.slice115 = this.state.slice24 & this.state.slice150;
        this.state.slice157 = this.state.slice115 ^ this.state.slice157;
        this.state.slice115 = this.state.slice24 & (this.state.slice135 ^ -1);
        this.state.slice140 = this.state.slice24 ^ this.state.slice140;
        this.state.slice126 = this.state.slice149 & (this.state.slice140 ^ -1);
        this.state.slice126 = this.state.slice107 ^ this.state.slice126;
        this.state.slice95 = this.state.slice126 ^ this.state.slice95;
        // slice164 XOR (slice24 AND NOT slice164) is slice164 OR slice24; slice113 (slice16 OR
        // slice32) becomes slice120 XOR (slice24 AND NOT slice113).
        this.state.slice126 = this.state.slice24 & (this.state.slice164 ^ -1);
        this.state.slice126 = this.state.slice164 ^ this.state.slice126;
        this.state.slice113 = this.state.slice24 & (this.state.slice113 ^ -1);
        this.state.slice113 = this.state.slice120 ^ this.state.slice113;
        // slice107 = slice24 AND NOT slice2, so slice24 AND NOT slice107 is slice24 AND slice2:
        // with slice24 = 1100 and slice2 = 1010, slice107 is 0100 and slice162 is 1000. slice136 =
        // slice140 XOR ((slice125 XOR (slice135 OR slice162)) AND NOT slice149) then finishes
        // slice158.
        this.state.slice107 = this.state.slice24 & (this.state.slice2 ^ -1);
        this.state.slice162 = this.state.slice24 & (this.state.slice107 ^ -1);
        this.state.slice136 = this.state.slice135 | this.state.slice162;
        this.state.slice136 = this.state.slice125 ^ this.state.slice136;
        this.state.slice136 = this.state.slice136 & (this.state.slice149 ^ -1);
        this.state.slice136 = this.state.slice140 ^ this.state.slice136;
        this.state.slice158 = this.state.slice136 ^ this.state.slice158;
        // slice162 is added into slice116 and slice115 before it is rebuilt as slice107 XOR
        // (slice107 AND NOT slice135), which is slice107 AND slice135; slice136 then keeps
        // slice32's bits outside it.
        this.state.slice116 = this.state.slice162 ^ this.state.slice116;
        this.state.slice115 = this.state.slice162 ^ this.state.slice115;
        this.state.slice162 = this.state.slice107 & (this.state.slice135 ^ -1);
        this.state.slice162 = this.state.slice107 ^ this.state.slice162;
        this.state.slice136 = this.state.slice32 & (this.state.slice162 ^ -1);
        // slice107 XOR (slice135 OR slice107) is slice135 AND NOT slice107, and slice140 =
        // slice125 XOR (slice149 AND NOT that) completes slice136. slice140 is then reused as
        // slice162 XOR (slice32 AND (slice115 XOR (slice149 OR slice107))) and read again when
        // slice40 is applied.
        this.state.slice140 = this.state.slice135 | this.state.slice107;
        this.state.slice140 = this.state.slice107 ^ this.state.slice140;
        this.state.slice140 = this.state.slice149 & (this.state.slice140 ^ -1);
        this.state.slice140 = this.state.slice125 ^ this.state.slice140;
        this.state.slice136 = this.state.slice140 ^ this.state.slice136;
        this.state.slice140 = this.state.slice149 | this.state.slice107;
        this.state.slice140 = this.state.slice115 ^ this.state.slice140;
        this.state.slice140 = this.state.slice32 & this.state.slice140;
        this.state.slice140 = this.state.slice162 ^ this.state.slice140;
        // slice107 becomes slice116 XOR (slice149 OR (slice91 XOR (slice135 OR slice107))) XOR
        // slice32; this is the form that later combines with slice40 into slice95.
        this.state.slice107 = this.state.slice135 | this.state.slice107;
        this.state.slice107 = this.state.slice91 ^ this.state.slice107;
        this.state.slice107 = this.state.slice149 | this.state.slice107;
        this.state.slice107 = this.state.slice116 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 ^ this.state.slice32;
        // slice116 = slice79 XOR (slice24 AND NOT slice76), with slice76 = slice32 AND NOT slice16
        // and slice79 = slice32 AND slice16. slice91 and slice116 both take slice0 OR slice116,
        // and slice91 must read it first because the next step overwrites slice116.
        this.state.slice116 = this.state.slice24 & (this.state.slice76 ^ -1);
        this.state.slice116 = this.state.slice79 ^ this.state.slice116;
        this.state.slice91 = this.state.slice0 | this.state.slice116;
        this.state.slice91 = this.state.slice113 ^ this.state.slice91;
        this.state.slice116 = this.state.slice0 | this.state.slice116;
        this.state.slice116 = this.state.slice76 ^ this.state.slice116;
        // slice24 AND NOT slice32 is recomputed for each of slice113, slice161 and slice120 rather
        // than kept in one field. slice113 = slice142 XOR (slice0 OR (slice120 XOR it)) reads
        // slice120 while it is still slice16 AND NOT slice32.
        this.state.slice113 = this.state.slice24 & (this.state.slice32 ^ -1);
        this.state.slice113 = this.state.slice120 ^ this.state.slice113;
        this.state.slice113 = this.state.slice0 | this.state.slice113;
        this.state.slice113 = this.state.slice142 ^ this.state.slice113;
        // slice79 = slice161 XOR (slice0 OR (slice164 XOR (slice24 AND NOT slice79))); slice161
        // (slice24 AND slice120) and slice164 (slice16 XOR slice32) are read here before both are
        // reassigned.
        this.state.slice79 = this.state.slice24 & (this.state.slice79 ^ -1);
        this.state.slice79 = this.state.slice164 ^ this.state.slice79;
        this.state.slice79 = this.state.slice0 | this.state.slice79;
        this.state.slice79 = this.state.slice161 ^ this.state.slice79;
        // slice32 XOR (slice24 AND NOT slice32) is slice32 OR slice24, and slice164 = slice24 XOR
        // (that AND NOT slice0). With slice32 = 1100, slice24 = 1010 and slice0 = 0001, the OR is
        // 1110 and slice164 is 0100. slice161 then becomes slice0 OR slice32 OR slice24 and is
        // XORed with slice76 = slice32 XOR (slice24 AND slice76).
        this.state.slice161 = this.state.slice24 & (this.state.slice32 ^ -1);
        this.state.slice161 = this.state.slice32 ^ this.state.slice161;
        this.state.slice164 = this.state.slice161 & (this.state.slice0 ^ -1);
        this.state.slice164 = this.state.slice24 ^ this.state.slice164;
        this.state.slice161 = this.state.slice0 | this.state.slice161;
        this.state.slice76 = this.state.slice24 & this.state.slice76;
        this.state.slice76 = this.state.slice32 ^ this.state.slice76;
        this.state.slice161 = this.state.slice76 ^ this.state.slice161;
        // slice142 = slice103 XOR (slice0 OR slice76), and slice150 = slice103 XOR (slice0 AND
        // (slice16 XOR (slice24 AND slice150))), both with slice103 = slice16 XOR slice32 XOR
        // slice24. slice8 selects inside these, slice120 and slice161 once it is updated.
        this.state.slice142 = this.state.slice0 | this.state.slice76;
        this.state.slice142 = this.state.slice103 ^ this.state.slice142;
        this.state.slice120 = this.state.slice24 & (this.state.slice32 ^ -1);
        this.state.slice120 = this.state.slice0 | this.state.slice120;
        this.state.slice120 = this.state.slice126 ^ this.state.slice120;
        this.state.slice150 = this.state.slice24 & this.state.slice150;
        this.state.slice150 = this.state.slice16 ^ this.state.slice150;
        this.state.slice150 = this.state.slice0 & this.state.slice150;
        this.state.slice150 = this.state.slice103 ^ this.state.slice150;
        // slice87 = slice75 XOR (slice27 AND (slice108 XOR (slice57 OR (slice163 XOR old
        // slice87)))), with slice75, slice108 and slice163 from the slice19 group; the result is
        // XORed into slice44.
        this.state.slice87 = this.state.slice163 ^ this.state.slice87;
        this.state.slice87 = this.state.slice57 | this.state.slice87;
        this.state.slice87 = this.state.slice108 ^ this.state.slice87;
        this.state.slice87 = this.state.slice87 & this.state.slice27;
        this.state.slice87 = this.state.slice75 ^ this.state.slice87;
        this.state.slice44 = this.state.slice87 ^ this.state.slice44;
        // These are combinations of slice44, slice6, slice28 and slice36: slice87 = slice44 AND
        // NOT slice6 and slice75 = slice6 AND NOT slice44. slice75 XOR (slice75 AND NOT slice28)
        // is slice75 AND slice28, so slice108 ends as slice6 AND slice28 AND NOT slice44 AND NOT
        // slice36. slice163 and slice75 both end as (slice87 XOR (slice75 AND NOT slice28)) AND
        // NOT slice36.
        this.state.slice87 = this.state.slice44 & (this.state.slice6 ^ -1);
        this.state.slice75 = this.state.slice6 & (this.state.slice44 ^ -1);
        this.state.slice108 = this.state.slice75 & (this.state.slice28 ^ -1);
        this.state.slice108 = this.state.slice75 ^ this.state.slice108;
        this.state.slice108 = this.state.slice108 & (this.state.slice36 ^ -1);
        this.state.slice75 = this.state.slice75 & (this.state.slice28 ^ -1);
        this.state.slice75 = this.state.slice87 ^ this.state.slice75;
        this.state.slice163 = this.state.slice75 & (this.state.slice36 ^ -1);
        this.state.slice75 = this.state.slice75 & (this.state.slice36 ^ -1);
        // slice162 = slice44 AND slice6, so slice6 AND NOT slice162 is slice6 AND NOT slice44 in
        // slice115. It is added into slice71 (slice28 OR slice36) and slice111 (slice28 OR
        // slice6), and slice125 = slice87 XOR (slice28 OR slice115) XOR slice36.
        this.state.slice103 = this.state.slice44 ^ this.state.slice6;
        this.state.slice126 = this.state.slice103 & (this.state.slice28 ^ -1);
        this.state.slice162 = this.state.slice44 & this.state.slice6;
        this.state.slice115 = this.state.slice6 & (this.state.slice162 ^ -1);
        this.state.slice71 = this.state.slice115 ^ this.state.slice71;
        this.state.slice125 = this.state.slice28 | this.state.slice115;
        this.state.slice125 = this.state.slice87 ^ this.state.slice125;
        this.state.slice125 = this.state.slice125 ^ this.state.slice36;
        this.state.slice111 = this.state.slice115 ^ this.state.slice111;
        // slice134 and slice75 read slice111 before it is rebuilt below; slice13 (slice6 AND NOT
        // slice28) absorbs slice162 and is then added to slice160.
        this.state.slice134 = this.state.slice111 & (this.state.slice36 ^ -1);
        this.state.slice75 = this.state.slice111 ^ this.state.slice75;
        this.state.slice13 = this.state.slice162 ^ this.state.slice13;
        this.state.slice160 = this.state.slice13 ^ this.state.slice160;
        // slice92 = slice115 XOR (slice162 AND NOT slice28 AND NOT slice36) is read while slice115
        // is still slice6 AND NOT slice44; slice115 is then reset to slice28 OR slice162.
        this.state.slice92 = this.state.slice162 & (this.state.slice28 ^ -1);
        this.state.slice92 = this.state.slice92 & (this.state.slice36 ^ -1);
        this.state.slice92 = this.state.slice115 ^ this.state.slice92;
        this.state.slice115 = this.state.slice28 | this.state.slice162;
        // slice67 = slice6 OR slice44, and (slice28 OR slice67) XOR slice67 reduces to slice28 AND
        // NOT slice67, so slice123 = (slice28 AND NOT slice67) XOR slice36. With slice28 = 1100,
        // slice6 = 1000, slice44 = 0010 and slice36 = 0001, slice67 is 1010 and slice123 is 0100
        // XOR 0001 = 0101.
        this.state.slice67 = this.state.slice6 | this.state.slice44;
        this.state.slice114 = this.state.slice67 & (this.state.slice28 ^ -1);
        this.state.slice123 = this.state.slice28 | this.state.slice67;
        this.state.slice123 = this.state.slice67 ^ this.state.slice123;
        this.state.slice123 = this.state.slice123 ^ this.state.slice36;
        // slice59 = slice87 XOR (slice28 OR slice67) is XORed into slice72, which still holds
        // slice6 OR slice36; slice59 is then reused as (slice162 XOR (slice67 AND NOT slice28))
        // AND NOT slice36.
        this.state.slice59 = this.state.slice28 | this.state.slice67;
        this.state.slice59 = this.state.slice87 ^ this.state.slice59;
        this.state.slice72 = this.state.slice59 ^ this.state.slice72;
        this.state.slice59 = this.state.slice67 & (this.state.slice28 ^ -1);
        this.state.slice59 = this.state.slice162 ^ this.state.slice59;
        this.state.slice59 = this.state.slice59 & (this.state.slice36 ^ -1);
        // slice67 AND NOT slice6 equals slice44 AND NOT slice6, the value slice87 already had. It
        // is added into slice163 and slice126, and slice128 absorbs slice126 before slice126 is
        // rebuilt as slice111 XOR (slice36 AND NOT slice126).
        this.state.slice87 = this.state.slice67 & (this.state.slice6 ^ -1);
        this.state.slice163 = this.state.slice87 ^ this.state.slice163;
        this.state.slice126 = this.state.slice87 ^ this.state.slice126;
        this.state.slice128 = this.state.slice126 ^ this.state.slice128;
        this.state.slice126 = this.state.slice36 & (this.state.slice126 ^ -1);
        this.state.slice126 = this.state.slice111 ^ this.state.slice126;
        // slice111 = slice162 XOR (slice28 OR slice87) is added into slice134, slice114 = slice13
        // XOR (slice36 OR (slice87 XOR slice114)), and slice67 = slice103 XOR (slice28 OR slice67)
        // is added into slice59, with slice103 = slice44 XOR slice6.
        this.state.slice111 = this.state.slice28 | this.state.slice87;
        this.state.slice111 = this.state.slice162 ^ this.state.slice111;
        this.state.slice134 = this.state.slice111 ^ this.state.slice134;
        this.state.slice114 = this.state.slice87 ^ this.state.slice114;
        this.state.slice114 = this.state.slice36 | this.state.slice114;
        this.state.slice114 = this.state.slice13 ^ this.state.slice114;
        this.state.slice67 = this.state.slice28 | this.state.slice67;
        this.state.slice67 = this.state.slice103 ^ this.state.slice67;
        this.state.slice59 = this.state.slice67 ^ this.state.slice59;
        // slice48 has been unchanged since slice59 was XORed into it. slice69 XOR (slice78 AND
        // slice48), ORed with slice86 and XORed with slice131, gives the word XORed into slice1,
        // which then leads the next group with slice17, slice25, slice33, slice9 and slice63.
        this.state.slice48 = this.state.slice78 & this.state.slice48;
        this.state.slice48 = this.state.slice69 ^ this.state.slice48;
        this.state.slice86 = this.state.slice48 | this.state.slice86;
        this.state.slice86 = this.state.slice131 ^ this.state.slice86;
        this.state.slice1 = this.state.slice86 ^ this.state.slice1;
        // slice86 = slice17 AND slice1, so slice17 AND NOT slice86 is slice17 AND NOT slice1, and
        // slice131 = slice33 AND (slice25 OR (slice17 AND NOT slice1)).
        this.state.slice86 = this.state.slice17 & this.state.slice1;
        this.state.slice131 = this.state.slice17 & (this.state.slice86 ^ -1);
        this.state.slice131 = this.state.slice25 | this.state.slice131;
        this.state.slice131 = this.state.slice33 & this.state.slice131;
        // slice73 still holds slice25 OR slice17, so it becomes slice33 AND NOT ((slice25 OR
        // slice17) XOR (slice17 AND slice1)). Added to slice133 and ORed with slice63, this
        // completes slice133 for the slice40 step.
        this.state.slice73 = this.state.slice86 ^ this.state.slice73;
        this.state.slice73 = this.state.slice33 & (this.state.slice73 ^ -1);
        this.state.slice133 = this.state.slice73 ^ this.state.slice133;
        this.state.slice133 = this.state.slice63 | this.state.slice133;
        // slice86 XOR (slice86 AND NOT slice25) is slice86 AND slice25, that is slice17 AND slice1
        // AND slice25. slice86 takes slice33 AND it and slice73 takes slice33 AND NOT it, so
        // slice73 is read before it is overwritten.
        this.state.slice73 = this.state.slice86 & (this.state.slice25 ^ -1);
        this.state.slice73 = this.state.slice86 ^ this.state.slice73;
        this.state.slice86 = this.state.slice33 & this.state.slice73;
        this.state.slice73 = this.state.slice33 & (this.state.slice73 ^ -1);
        // slice48 = slice1 XOR slice17 and slice69 = slice25 OR slice48. (slice25 OR slice48) XOR
        // slice48 is slice25 AND NOT slice48, so slice78 = slice33 AND NOT (slice25 AND NOT
        // slice48). By the same reduction slice67 = slice48 AND slice25, which is added into
        // slice86 and slice131.
        this.state.slice48 = this.state.slice1 ^ this.state.slice17;
        this.state.slice69 = this.state.slice25 | this.state.slice48;
        this.state.slice78 = this.state.slice25 | this.state.slice48;
        this.state.slice78 = this.state.slice48 ^ this.state.slice78;
        this.state.slice78 = this.state.slice33 & (this.state.slice78 ^ -1);
        this.state.slice67 = this.state.slice48 & (this.state.slice25 ^ -1);
        this.state.slice67 = this.state.slice48 ^ this.state.slice67;
        this.state.slice86 = this.state.slice67 ^ this.state.slice86;
        this.state.slice131 = this.state.slice67 ^ this.state.slice131;
        // slice85 held slice17 AND NOT slice25 and now absorbs slice48, giving slice78 = slice63
        // OR (slice131 XOR (slice9 OR (slice85 XOR slice78))). slice131 is reset to slice33 AND
        // slice85 just before slice85 drops its slice33 bits, so the two split slice85 by slice33.
        this.state.slice85 = this.state.slice48 ^ this.state.slice85;
        this.state.slice78 = this.state.slice85 ^ this.state.slice78;
        this.state.slice78 = this.state.slice9 | this.state.slice78;
        this.state.slice78 = this.state.slice131 ^ this.state.slice78;
        this.state.slice78 = this.state.slice63 | this.state.slice78;
        this.state.slice131 = this.state.slice33 & this.state.slice85;
        this.state.slice85 = this.state.slice85 & (this.state.slice33 ^ -1);
        // slice48 becomes slice1 XOR (slice25 OR slice48), and slice67 = (slice1 AND NOT slice17)
        // XOR slice25 is added into slice85. slice103 = (slice48 XOR (slice33 AND NOT (slice25 OR
        // slice1))) AND NOT slice9.
        this.state.slice48 = this.state.slice25 | this.state.slice48;
        this.state.slice48 = this.state.slice1 ^ this.state.slice48;
        this.state.slice67 = this.state.slice1 & (this.state.slice17 ^ -1);
        this.state.slice67 = this.state.slice67 ^ this.state.slice25;
        this.state.slice85 = this.state.slice67 ^ this.state.slice85;
        this.state.slice103 = this.state.slice25 | this.state.slice1;
        this.state.slice103 = this.state.slice33 & (this.state.slice103 ^ -1);
        this.state.slice103 = this.state.slice48 ^ this.state.slice103;
        this.state.slice103 = this.state.slice103 & (this.state.slice9 ^ -1);
        // slice48 = slice1 OR slice17 feeds slice13 = slice67 XOR (slice33 AND slice48), which is
        // XORed into slice103. slice48 is then cut to slice1 AND NOT slice17 for slice131 =
        // slice63 AND (slice86 XOR (slice9 OR (slice48 XOR slice131))).
        this.state.slice48 = this.state.slice1 | this.state.slice17;
        this.state.slice13 = this.state.slice33 & this.state.slice48;
        this.state.slice13 = this.state.slice67 ^ this.state.slice13;
        this.state.slice103 = this.state.slice13 ^ this.state.slice103;
        this.state.slice48 = this.state.slice48 & (this.state.slice17 ^ -1);
        this.state.slice131 = this.state.slice48 ^ this.state.slice131;
        this.state.slice131 = this.state.slice9 | this.state.slice131;
        this.state.slice131 = this.state.slice86 ^ this.state.slice131;
        this.state.slice131 = this.state.slice63 & this.state.slice131;
        // slice65 = slice97 XOR (slice1 OR old slice65) is XORed into slice60 and then reset to
        // slice38 OR slice60. slice60 then selects, by AND or AND NOT, inside the next terms for
        // slice128, slice71, slice94, slice115, slice92, slice59, slice72 and slice160.
        this.state.slice65 = this.state.slice1 | this.state.slice65;
        this.state.slice65 = this.state.slice97 ^ this.state.slice65;
        this.state.slice60 = this.state.slice65 ^ this.state.slice60;
        this.state.slice65 = this.state.slice38 | this.state.slice60;
        this.state.slice128 = this.state.slice60 & (this.state.slice128 ^ -1);
        this.state.slice128 = this.state.slice75 ^ this.state.slice128;
        this.state.slice71 = this.state.slice60 & this.state.slice71;
        this.state.slice71 = this.state.slice108 ^ this.state.slice71;
        this.state.slice71 = this.state.slice71 | this.state.slice52;
        // slice108 = slice60 AND NOT slice22, so slice22 OR slice108 equals slice22 OR slice60,
        // the same value slice163 gets below; slice115's term reads the old slice163 first.
        this.state.slice108 = this.state.slice60 & (this.state.slice22 ^ -1);
        this.state.slice75 = this.state.slice22 | this.state.slice108;
        this.state.slice94 = this.state.slice60 & (this.state.slice94 ^ -1);
        this.state.slice94 = this.state.slice134 ^ this.state.slice94;
        this.state.slice115 = this.state.slice60 & (this.state.slice115 ^ -1);
        this.state.slice115 = this.state.slice163 ^ this.state.slice115;
        this.state.slice115 = this.state.slice52 | this.state.slice115;
        this.state.slice163 = this.state.slice22 | this.state.slice60;
        // slice92 = slice125 XOR (slice60 AND slice92) is added to slice71, built from the old
        // slice108 before slice108 was reused, to give the word XORed into slice3.
        this.state.slice92 = this.state.slice60 & this.state.slice92;
        this.state.slice92 = this.state.slice125 ^ this.state.slice92;
        this.state.slice71 = this.state.slice92 ^ this.state.slice71;
        this.state.slice3 = this.state.slice71 ^ this.state.slice3;
        // slice59 = slice126 XOR (slice60 AND NOT slice59) is added to slice115 together with
        // slice17; that slice115 is later ANDed with slice89 and paired with slice134.
        this.state.slice59 = this.state.slice60 & (this.state.slice59 ^ -1);
        this.state.slice59 = this.state.slice126 ^ this.state.slice59;
        this.state.slice115 = this.state.slice59 ^ this.state.slice115;
        this.state.slice115 = this.state.slice115 ^ this.state.slice17;
        // slice59 = slice60 AND slice22 and slice126 = slice22 AND NOT slice60. slice22 AND NOT
        // slice126 is slice22 AND slice60 again, so slice92 and slice59 hold equal values; slice71
        // = slice38 AND NOT slice126.
        this.state.slice59 = this.state.slice60 & this.state.slice22;
        this.state.slice126 = this.state.slice22 & (this.state.slice60 ^ -1);
        this.state.slice71 = this.state.slice38 & (this.state.slice126 ^ -1);
        this.state.slice92 = this.state.slice22 & (this.state.slice126 ^ -1);
        // slice72, which is slice6 OR slice36 with a slice59 term XORed in, becomes slice94 XOR
        // (slice52 OR (slice123 XOR (slice60 AND slice72))) and goes into slice23.
        this.state.slice72 = this.state.slice60 & this.state.slice72;
        this.state.slice72 = this.state.slice123 ^ this.state.slice72;
        this.state.slice72 = this.state.slice52 | this.state.slice72;
        this.state.slice72 = this.state.slice94 ^ this.state.slice72;
        this.state.slice23 = this.state.slice72 ^ this.state.slice23;
        // slice160 = slice128 XOR ((slice114 XOR (slice60 AND slice160)) AND NOT slice52) goes
        // into slice5, and slice160 is then reused for slice60 XOR slice22.
        this.state.slice160 = this.state.slice60 & this.state.slice160;
        this.state.slice160 = this.state.slice114 ^ this.state.slice160;
        this.state.slice160 = this.state.slice160 & (this.state.slice52 ^ -1);
        this.state.slice160 = this.state.slice128 ^ this.state.slice160;
        this.state.slice5 = this.state.slice160 ^ this.state.slice5;
        this.state.slice160 = this.state.slice60 ^ this.state.slice22;
        // slice127 = slice80 XOR (slice1 OR old slice127) goes into slice10. It is then reused as
        // slice17 XOR (slice1 AND NOT slice25), which is added to slice73, and as slice1 XOR
        // (slice25 OR slice1), which is slice25 AND NOT slice1.
        this.state.slice127 = this.state.slice1 | this.state.slice127;
        this.state.slice127 = this.state.slice80 ^ this.state.slice127;
        this.state.slice10 = this.state.slice127 ^ this.state.slice10;
        this.state.slice127 = this.state.slice1 & (this.state.slice25 ^ -1);
        this.state.slice127 = this.state.slice17 ^ this.state.slice127;
        this.state.slice73 = this.state.slice127 ^ this.state.slice73;
        this.state.slice127 = this.state.slice25 | this.state.slice1;
        this.state.slice127 = this.state.slice1 ^ this.state.slice127;
        // slice80 = slice9 OR (slice69 XOR (slice33 AND NOT slice127)), with slice69 still slice25
        // OR (slice1 XOR slice17).
        this.state.slice80 = this.state.slice33 & (this.state.slice127 ^ -1);
        this.state.slice80 = this.state.slice69 ^ this.state.slice80;
        this.state.slice80 = this.state.slice9 | this.state.slice80;
        // slice137 = slice152 XOR (slice1 OR old slice137) goes into slice8. slice8 then selects
        // inside the terms prepared from slice24, slice32, slice16 and slice0, namely slice151,
        // slice157, slice76, slice120, slice161, slice164 and slice110. Their results update
        // slice41, slice27, slice31 and slice84.
        this.state.slice137 = this.state.slice1 | this.state.slice137;
        this.state.slice137 = this.state.slice152 ^ this.state.slice137;
        this.state.slice8 = this.state.slice137 ^ this.state.slice8;
        this.state.slice151 = this.state.slice8 & this.state.slice151;
        this.state.slice151 = this.state.slice116 ^ this.state.slice151;
        this.state.slice151 = this.state.slice62 & this.state.slice151;
        this.state.slice157 = this.state.slice8 & this.state.slice157;
        this.state.slice157 = this.state.slice79 ^ this.state.slice157;
        this.state.slice157 = this.state.slice157 | this.state.slice62;
        this.state.slice76 = this.state.slice8 & this.state.slice76;
        this.state.slice76 = this.state.slice139 ^ this.state.slice76;
        this.state.slice76 = this.state.slice62 | this.state.slice76;
        this.state.slice120 = this.state.slice8 & this.state.slice120;
        this.state.slice120 = this.state.slice91 ^ this.state.slice120;
        this.state.slice120 = this.state.slice120 & (this.state.slice62 ^ -1);
        // slice161 = slice113 XOR (slice8 AND slice161) joins slice76 = slice62 OR (slice139 XOR
        // (slice8 AND slice76)) to form the word XORed into slice41.
        this.state.slice161 = this.state.slice8 & this.state.slice161;
        this.state.slice161 = this.state.slice113 ^ this.state.slice161;
        this.state.slice76 = this.state.slice161 ^ this.state.slice76;
        this.state.slice41 = this.state.slice76 ^ this.state.slice41;
        // slice164 = slice142 XOR (slice8 AND NOT slice164) is added to slice157 to update slice27
        // and later to slice151 to update slice31, so it must stay unchanged between those two
        // reads.
        this.state.slice164 = this.state.slice8 & (this.state.slice164 ^ -1);
        this.state.slice164 = this.state.slice142 ^ this.state.slice164;
        this.state.slice157 = this.state.slice164 ^ this.state.slice157;
        this.state.slice27 = this.state.slice157 ^ this.state.slice27;
        // These are combinations of slice5 and slice27: slice5 XOR (slice5 AND NOT slice27) is
        // slice5 AND slice27, slice142 is their OR, slice76 their XOR and slice161 = slice5 AND
        // NOT slice27. With slice5 = 1100 and slice27 = 1010 these are 1000, 1110, 0110 and 0100.
        this.state.slice157 = this.state.slice5 & (this.state.slice27 ^ -1);
        this.state.slice157 = this.state.slice5 ^ this.state.slice157;
        this.state.slice142 = this.state.slice27 | this.state.slice5;
        this.state.slice76 = this.state.slice5 ^ this.state.slice27;
        this.state.slice161 = this.state.slice5 & (this.state.slice27 ^ -1);
        this.state.slice151 = this.state.slice164 ^ this.state.slice151;
        this.state.slice31 = this.state.slice151 ^ this.state.slice31;
        // slice110 (slice0 OR slice32) becomes slice150 XOR (slice8 AND slice110) and, with
        // slice120, gives the word XORed into slice84. slice120 and slice110 are then reused as
        // slice5 OR slice84 and slice5 AND NOT slice84.
        this.state.slice110 = this.state.slice8 & this.state.slice110;
        this.state.slice110 = this.state.slice150 ^ this.state.slice110;
        this.state.slice120 = this.state.slice110 ^ this.state.slice120;
        this.state.slice84 = this.state.slice120 ^ this.state.slice84;
        this.state.slice120 = this.state.slice5 | this.state.slice84;
        this.state.slice110 = this.state.slice5 & (this.state.slice84 ^ -1);
        // slice64 = slice145 XOR (old slice64 AND NOT slice1) is XORed into slice58. slice64 and
        // slice150 then hold slice42 AND slice58 and slice42 AND slice145, where slice145 is now
        // slice34 XOR slice58.
        this.state.slice64 = this.state.slice64 & (this.state.slice1 ^ -1);
        this.state.slice64 = this.state.slice145 ^ this.state.slice64;
        this.state.slice58 = this.state.slice64 ^ this.state.slice58;
        this.state.slice64 = this.state.slice42 & this.state.slice58;
        this.state.slice145 = this.state.slice34 ^ this.state.slice58;
        this.state.slice150 = this.state.slice42 & this.state.slice145;
        // slice151 = slice34 AND NOT slice58, so slice58 OR slice151 is slice58 OR slice34,
        // matching slice113. slice91 = slice58 AND NOT slice34, so slice58 AND NOT slice91 is
        // slice58 AND slice34. With slice34 = 1100 and slice58 = 1010: slice151 = 0100, slice164 =
        // 1110, slice91 = 0010 and slice139 = 1000.
        this.state.slice151 = this.state.slice34 & (this.state.slice58 ^ -1);
        this.state.slice164 = this.state.slice58 | this.state.slice151;
        this.state.slice113 = this.state.slice34 | this.state.slice58;
        this.state.slice91 = this.state.slice58 & (this.state.slice34 ^ -1);
        this.state.slice139 = this.state.slice58 & (this.state.slice91 ^ -1);
        this.state.slice79 = this.state.slice50 & (this.state.slice91 ^ -1);
        // slice116 = slice1 AND NOT slice25, and slice137 = slice85 XOR (slice9 OR (slice116 AND
        // NOT slice33)) is added to slice133 and then into slice40. slice40 then selects inside
        // the next four terms for slice15, slice89, slice37 and slice19.
        this.state.slice116 = this.state.slice1 & (this.state.slice25 ^ -1);
        this.state.slice137 = this.state.slice116 & (this.state.slice33 ^ -1);
        this.state.slice137 = this.state.slice9 | this.state.slice137;
        this.state.slice137 = this.state.slice85 ^ this.state.slice137;
        this.state.slice133 = this.state.slice137 ^ this.state.slice133;
        this.state.slice40 = this.state.slice133 ^ this.state.slice40;
        // slice140 becomes slice136 XOR (slice40 AND NOT slice140) and is added to slice15; the
        // next three lines pair the new slice15 with slice23 and slice31.
        this.state.slice140 = this.state.slice40 & (this.state.slice140 ^ -1);
        this.state.slice140 = this.state.slice136 ^ this.state.slice140;
        this.state.slice15 = this.state.slice140 ^ this.state.slice15;
        this.state.slice140 = this.state.slice15 & (this.state.slice23 ^ -1);
        this.state.slice136 = this.state.slice31 | this.state.slice15;
        this.state.slice133 = this.state.slice15 & this.state.slice23;
        // slice89 = slice158 XOR (slice40 AND NOT slice89) XOR slice1, and slice158 is reused as
        // slice89 AND slice115. slice95 = slice107 XOR (slice40 AND NOT slice95) updates slice37,
        // and slice93 = slice159 XOR (slice40 AND slice93) updates slice19; each update is
        // followed by its pair with slice5 or slice27.
        this.state.slice89 = this.state.slice40 & (this.state.slice89 ^ -1);
        this.state.slice89 = this.state.slice158 ^ this.state.slice89;
        this.state.slice89 = this.state.slice89 ^ this.state.slice1;
        this.state.slice158 = this.state.slice89 & this.state.slice115;
        this.state.slice95 = this.state.slice40 & (this.state.slice95 ^ -1);
        this.state.slice95 = this.state.slice107 ^ this.state.slice95;
        this.state.slice37 = this.state.slice95 ^ this.state.slice37;
        this.state.slice95 = this.state.slice37 & (this.state.slice5 ^ -1);
        this.state.slice107 = this.state.slice5 | this.state.slice37;
        this.state.slice93 = this.state.slice40 & this.state.slice93;
        this.state.slice93 = this.state.slice159 ^ this.state.slice93;
        this.state.slice19 = this.state.slice93 ^ this.state.slice19;
        this.state.slice93 = this.state.slice19 & (this.state.slice27 ^ -1);
        this.state.slice159 = this.state.slice27 | this.state.slice19;
        // slice116 = slice73 XOR (slice9 OR (slice127 XOR (slice33 AND slice116))), with slice127
        // = slice25 AND NOT slice1; added to slice131, it forms the word XORed into slice26, which
        // leads the last block.
        this.state.slice116 = this.state.slice33 & this.state.slice116;
        this.state.slice116 = this.state.slice127 ^ this.state.slice116;
        this.state.slice116 = this.state.slice9 | this.state.slice116;
        this.state.slice116 = this.state.slice73 ^ this.state.slice116;
        this.state.slice131 = this.state.slice116 ^ this.state.slice131;
        this.state.slice26 = this.state.slice131 ^ this.state.slice26;
        // slice113 is slice34 OR slice58 here, so slice131 = slice42 AND slice26 AND NOT (slice34
        // OR slice58). slice73 = slice42 OR (slice26 AND NOT slice58), and slice113 absorbs
        // slice26 and is added to slice131.
        this.state.slice131 = this.state.slice26 & (this.state.slice113 ^ -1);
        this.state.slice131 = this.state.slice42 & this.state.slice131;
        this.state.slice73 = this.state.slice26 & (this.state.slice58 ^ -1);
        this.state.slice73 = this.state.slice42 | this.state.slice73;
        this.state.slice113 = this.state.slice113 ^ this.state.slice26;
        this.state.slice131 = this.state.slice113 ^ this.state.slice131;
        // slice127 = slice42 AND (slice58 XOR (slice26 AND slice34)). slice137 = slice151 XOR
        // (slice26 AND NOT slice91) feeds slice85 = slice139 XOR (slice42 AND slice137) and is
        // kept for slice97.
        this.state.slice127 = this.state.slice26 & this.state.slice34;
        this.state.slice127 = this.state.slice58 ^ this.state.slice127;
        this.state.slice127 = this.state.slice42 & this.state.slice127;
        this.state.slice137 = this.state.slice26 & (this.state.slice91 ^ -1);
        this.state.slice137 = this.state.slice151 ^ this.state.slice137;
        this.state.slice85 = this.state.slice42 & this.state.slice137;
        this.state.slice85 = this.state.slice139 ^ this.state.slice85;
        // slice152 = slice34 XOR (slice26 AND slice164), then slice64 = slice50 AND (slice152 XOR
        // slice64). slice152 is then reused: slice69 and slice152 both get slice2 OR slice135 OR
        // slice26, and only slice152 is XORed with slice26.
        this.state.slice152 = this.state.slice26 & this.state.slice164;
        this.state.slice152 = this.state.slice34 ^ this.state.slice152;
        this.state.slice64 = this.state.slice152 ^ this.state.slice64;
        this.state.slice64 = this.state.slice50 & this.state.slice64;
        this.state.slice152 = this.state.slice135 | this.state.slice26;
        this.state.slice69 = this.state.slice2 | this.state.slice152;
        this.state.slice152 = this.state.slice2 | this.state.slice152;
        this.state.slice152 = this.state.slice26 ^ this.state.slice152;
        // slice128 = slice145 XOR (slice26 AND NOT slice34) is split by slice42: slice114 takes
        // the part inside slice42 before slice128 keeps the part outside.
        this.state.slice128 = this.state.slice26 & (this.state.slice34 ^ -1);
        this.state.slice128 = this.state.slice145 ^ this.state.slice128;
        this.state.slice114 = this.state.slice42 & this.state.slice128;
        this.state.slice128 = this.state.slice128 & (this.state.slice42 ^ -1);
        // slice139 is slice58 AND slice34, so slice72 = slice58 XOR (slice26 AND NOT (slice58 AND
        // slice34)). With slice94 = slice26 AND slice135, slice123 = (slice118 XOR (slice94 AND
        // NOT slice34)) AND NOT slice105, where slice118 is still slice2 AND NOT slice135.
        this.state.slice72 = this.state.slice26 & (this.state.slice139 ^ -1);
        this.state.slice72 = this.state.slice58 ^ this.state.slice72;
        this.state.slice94 = this.state.slice26 & this.state.slice135;
        this.state.slice123 = this.state.slice94 & (this.state.slice34 ^ -1);
        this.state.slice123 = this.state.slice118 ^ this.state.slice123;
        this.state.slice123 = this.state.slice123 & (this.state.slice105 ^ -1);
        // slice125 = slice94 AND NOT slice2, and slice134 = slice105 OR (slice94 XOR ((slice94 XOR
        // slice2) OR slice34)).
        this.state.slice125 = this.state.slice94 & (this.state.slice2 ^ -1);
        this.state.slice134 = this.state.slice94 ^ this.state.slice2;
        this.state.slice134 = this.state.slice134 | this.state.slice34;
        this.state.slice134 = this.state.slice94 ^ this.state.slice134;
        this.state.slice134 = this.state.slice105 | this.state.slice134;
        // slice91 XOR (slice26 AND NOT slice91) is slice91 OR slice26, so slice97 = slice137 XOR
        // ((slice91 OR slice26) AND NOT slice42), which is added to slice79. slice97 is then
        // reused as slice135 XOR slice26.
        this.state.slice97 = this.state.slice26 & (this.state.slice91 ^ -1);
        this.state.slice97 = this.state.slice91 ^ this.state.slice97;
        this.state.slice97 = this.state.slice97 & (this.state.slice42 ^ -1);
        this.state.slice97 = this.state.slice137 ^ this.state.slice97;
        this.state.slice79 = this.state.slice97 ^ this.state.slice79;
        this.state.slice97 = this.state.slice135 ^ this.state.slice26;
        // slice69 (slice2 OR slice135 OR slice26) is XORed with slice97, and slice137 = slice105
        // OR (slice34 AND slice69) reads it before slice69 is narrowed to slice34 AND NOT slice69.
        this.state.slice69 = this.state.slice97 ^ this.state.slice69;
        this.state.slice137 = this.state.slice34 & this.state.slice69;
        this.state.slice137 = this.state.slice105 | this.state.slice137;
        this.state.slice69 = this.state.slice34 & (this.state.slice69 ^ -1);
        // slice86 = slice2 OR slice97 is used twice: ORed with slice34 for slice48 = slice152 XOR
        // that, then cut to slice86 AND NOT slice34. slice134 absorbs slice48 and is gated by
        // slice10.
        this.state.slice86 = this.state.slice2 | this.state.slice97;
        this.state.slice48 = this.state.slice86 | this.state.slice34;
        this.state.slice48 = this.state.slice152 ^ this.state.slice48;
        this.state.slice134 = this.state.slice48 ^ this.state.slice134;
        this.state.slice134 = this.state.slice10 & this.state.slice134;
        this.state.slice86 = this.state.slice86 & (this.state.slice34 ^ -1);
        // slice48 = slice26 AND NOT slice135, giving slice96 = (slice48 XOR slice96) AND NOT
        // slice105 and slice152 = slice48 XOR slice2. slice26 AND NOT slice48 is slice26 AND
        // slice135, so slice48 ends as slice97 XOR (slice34 AND NOT (slice94 XOR (slice2 OR
        // (slice26 AND slice135)))).
        this.state.slice48 = this.state.slice26 & (this.state.slice135 ^ -1);
        this.state.slice96 = this.state.slice48 ^ this.state.slice96;
        this.state.slice96 = this.state.slice96 & (this.state.slice105 ^ -1);
        this.state.slice152 = this.state.slice48 ^ this.state.slice2;
        this.state.slice48 = this.state.slice26 & (this.state.slice48 ^ -1);
        this.state.slice48 = this.state.slice2 | this.state.slice48;
        this.state.slice48 = this.state.slice94 ^ this.state.slice48;
        this.state.slice48 = this.state.slice34 & (this.state.slice48 ^ -1);
        this.state.slice48 = this.state.slice97 ^ this.state.slice48;
        // slice91 XOR (slice26 AND slice91) is slice91 AND NOT slice26, and slice13 = slice113 XOR
        // (slice42 AND NOT that) is added to slice64.
        this.state.slice13 = this.state.slice26 & this.state.slice91;
        this.state.slice13 = this.state.slice91 ^ this.state.slice13;
        this.state.slice13 = this.state.slice42 & (this.state.slice13 ^ -1);
        this.state.slice13 = this.state.slice113 ^ this.state.slice13;
        this.state.slice64 = this.state.slice13 ^ this.state.slice64;
        // slice13 = slice58 XOR (slice26 AND NOT slice34) is added to slice128, which is then
        // inverted under slice50; it also feeds slice113 = slice50 AND (slice72 XOR (slice42 AND
        // NOT slice13)).
        this.state.slice13 = this.state.slice26 & (this.state.slice34 ^ -1);
        this.state.slice13 = this.state.slice58 ^ this.state.slice13;
        this.state.slice128 = this.state.slice13 ^ this.state.slice128;
        this.state.slice128 = this.state.slice50 & (this.state.slice128 ^ -1);
        this.state.slice113 = this.state.slice42 & (this.state.slice13 ^ -1);
        this.state.slice113 = this.state.slice72 ^ this.state.slice113;
        this.state.slice113 = this.state.slice50 & this.state.slice113;
        // slice145 XOR (slice26 AND NOT slice145) is slice145 OR slice26, which gives slice150 =
        // slice4 OR (slice85 XOR (slice50 AND NOT ((slice145 OR slice26) XOR slice150))). slice72
        // then becomes slice42 AND NOT (slice145 OR slice26).
        this.state.slice72 = this.state.slice26 & (this.state.slice145 ^ -1);
        this.state.slice72 = this.state.slice145 ^ this.state.slice72;
        this.state.slice150 = this.state.slice72 ^ this.state.slice150;
        this.state.slice150 = this.state.slice50 & (this.state.slice150 ^ -1);
        this.state.slice150 = this.state.slice85 ^ this.state.slice150;
        this.state.slice150 = this.state.slice4 | this.state.slice150;
        this.state.slice72 = this.state.slice42 & (this.state.slice72 ^ -1);
        // slice85 = slice13 XOR (slice42 OR (slice145 XOR (slice26 AND NOT slice151))). Added to
        // slice113 and slice150, it forms the word XORed into slice7, and the new slice7 then
        // gates slice136 (slice31 OR slice15).
        this.state.slice85 = this.state.slice26 & (this.state.slice151 ^ -1);
        this.state.slice85 = this.state.slice145 ^ this.state.slice85;
        this.state.slice85 = this.state.slice42 | this.state.slice85;
        this.state.slice85 = this.state.slice13 ^ this.state.slice85;
        this.state.slice113 = this.state.slice85 ^ this.state.slice113;
        this.state.slice150 = this.state.slice113 ^ this.state.slice150;
        this.state.slice7 = this.state.slice150 ^ this.state.slice7;
        this.state.slice136 = this.state.slice7 & this.state.slice136;
        // slice150 = slice139 XOR (slice26 AND NOT slice34), and slice150 XOR (slice42 AND NOT
        // slice150) is slice150 OR slice42, stored in slice139.
        this.state.slice150 = this.state.slice26 & (this.state.slice34 ^ -1);
        this.state.slice150 = this.state.slice139 ^ this.state.slice150;
        this.state.slice139 = this.state.slice42 & (this.state.slice150 ^ -1);
        this.state.slice139 = this.state.slice150 ^ this.state.slice139;
        // slice150 = slice145 XOR (slice26 AND slice58), and slice145 = slice4 OR (slice127 XOR
        // (slice50 AND (slice34 XOR (slice42 AND slice150)))). slice150 is read there before being
        // XORed into slice73; slice73, slice128 and slice145 then chain into slice21.
        this.state.slice150 = this.state.slice26 & this.state.slice58;
        this.state.slice150 = this.state.slice145 ^ this.state.slice150;
        this.state.slice145 = this.state.slice42 & this.state.slice150;
        this.state.slice145 = this.state.slice34 ^ this.state.slice145;
        this.state.slice145 = this.state.slice50 & this.state.slice145;
        this.state.slice145 = this.state.slice127 ^ this.state.slice145;
        this.state.slice145 = this.state.slice4 | this.state.slice145;
        this.state.slice73 = this.state.slice150 ^ this.state.slice73;
        this.state.slice128 = this.state.slice73 ^ this.state.slice128;
        this.state.slice145 = this.state.slice128 ^ this.state.slice145;
        this.state.slice21 = this.state.slice145 ^ this.state.slice21;
        // slice145 = slice37 AND NOT slice21, so slice37 AND NOT slice145 is slice37 AND slice21:
        // with slice37 = 1100 and slice21 = 1010, slice145 is 0100 and slice128 is 1000. slice107
        // (slice5 OR slice37) gives slice107 = slice21 XOR ((slice145 XOR slice107) AND NOT
        // slice84).
        this.state.slice145 = this.state.slice37 & (this.state.slice21 ^ -1);
        this.state.slice128 = this.state.slice37 & (this.state.slice145 ^ -1);
        this.state.slice107 = this.state.slice145 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 & (this.state.slice84 ^ -1);
        this.state.slice107 = this.state.slice21 ^ this.state.slice107;
        // slice5 OR slice145 is used both for slice73 = slice84 OR (slice37 XOR it) and as
        // slice150. slice113 = slice21 AND NOT slice37 feeds slice85 and slice13 through the same
        // slice5 OR slice113.
        this.state.slice73 = this.state.slice5 | this.state.slice145;
        this.state.slice73 = this.state.slice37 ^ this.state.slice73;
        this.state.slice73 = this.state.slice84 | this.state.slice73;
        this.state.slice150 = this.state.slice5 | this.state.slice145;
        this.state.slice127 = this.state.slice145 & (this.state.slice5 ^ -1);
        this.state.slice113 = this.state.slice21 & (this.state.slice37 ^ -1);
        this.state.slice85 = this.state.slice5 | this.state.slice113;
        this.state.slice13 = this.state.slice5 | this.state.slice113;
        this.state.slice13 = this.state.slice128 ^ this.state.slice13;
        // slice128 becomes slice37 OR slice21, and slice85 = slice84 OR (slice128 XOR slice85) is
        // then XORed with slice21 XOR (slice128 AND NOT slice5). slice110 (slice5 AND NOT slice84)
        // absorbs slice145 XOR (slice113 AND NOT slice5).
        this.state.slice128 = this.state.slice37 | this.state.slice113;
        this.state.slice85 = this.state.slice128 ^ this.state.slice85;
        this.state.slice85 = this.state.slice84 | this.state.slice85;
        this.state.slice128 = this.state.slice128 & (this.state.slice5 ^ -1);
        this.state.slice128 = this.state.slice21 ^ this.state.slice128;
        this.state.slice85 = this.state.slice128 ^ this.state.slice85;
        this.state.slice113 = this.state.slice113 & (this.state.slice5 ^ -1);
        this.state.slice113 = this.state.slice145 ^ this.state.slice113;
        this.state.slice110 = this.state.slice113 ^ this.state.slice110;
        // slice95 held slice37 AND NOT slice5; XORed with slice37 OR slice21, it feeds slice113 =
        // slice21 XOR (slice84 AND NOT slice95) and slice73. slice95 is then reused as slice21 XOR
        // slice5, and slice145 must read slice95 OR slice84 before slice95 is overwritten with the
        // same OR.
        this.state.slice113 = this.state.slice37 | this.state.slice21;
        this.state.slice95 = this.state.slice113 ^ this.state.slice95;
        this.state.slice113 = this.state.slice84 & (this.state.slice95 ^ -1);
        this.state.slice113 = this.state.slice21 ^ this.state.slice113;
        this.state.slice73 = this.state.slice95 ^ this.state.slice73;
        this.state.slice95 = this.state.slice21 ^ this.state.slice5;
        this.state.slice145 = this.state.slice95 | this.state.slice84;
        this.state.slice145 = this.state.slice127 ^ this.state.slice145;
        this.state.slice95 = this.state.slice95 | this.state.slice84;
        this.state.slice95 = this.state.slice13 ^ this.state.slice95;
        // slice13 = slice21 XOR slice37 is added to slice150 (slice5 OR slice145), and that sum is
        // added to slice120 (slice5 OR slice84).
        this.state.slice13 = this.state.slice21 ^ this.state.slice37;
        this.state.slice150 = this.state.slice13 ^ this.state.slice150;
        this.state.slice120 = this.state.slice150 ^ this.state.slice120;
        // slice164 is still slice58 OR slice34, so slice150 = slice26 AND slice164, and slice72 =
        // slice79 XOR ((slice131 XOR (slice50 AND (slice150 XOR slice72))) AND NOT slice4) goes
        // into slice57.
        this.state.slice150 = this.state.slice26 & this.state.slice164;
        this.state.slice72 = this.state.slice150 ^ this.state.slice72;
        this.state.slice72 = this.state.slice50 & this.state.slice72;
        this.state.slice72 = this.state.slice131 ^ this.state.slice72;
        this.state.slice72 = this.state.slice72 & (this.state.slice4 ^ -1);
        this.state.slice72 = this.state.slice79 ^ this.state.slice72;
        this.state.slice57 = this.state.slice72 ^ this.state.slice57;
        // These combine the new slice57 with slice41 and slice3: slice72 and slice79 both equal
        // slice57 AND NOT slice41, slice131, slice150 and slice128 all equal slice57 AND slice41,
        // slice13 = slice57 AND slice3, and slice127 = slice3 AND (slice41 XOR slice57).
        this.state.slice72 = this.state.slice57 & (this.state.slice41 ^ -1);
        this.state.slice79 = this.state.slice57 & (this.state.slice41 ^ -1);
        this.state.slice131 = this.state.slice57 & this.state.slice41;
        this.state.slice150 = this.state.slice57 & this.state.slice41;
        this.state.slice13 = this.state.slice57 & this.state.slice3;
        this.state.slice127 = this.state.slice41 ^ this.state.slice57;
        this.state.slice127 = this.state.slice3 & this.state.slice127;
        this.state.slice128 = this.state.slice57 & this.state.slice41;
        // slice26 AND slice164 is recomputed because slice150 was reassigned, and slice164 =
        // slice151 XOR it. slice114 = slice64 XOR ((slice139 XOR (slice50 AND NOT (slice164 XOR
        // slice114))) AND NOT slice4) is added to slice47.
        this.state.slice164 = this.state.slice26 & this.state.slice164;
        this.state.slice164 = this.state.slice151 ^ this.state.slice164;
        this.state.slice114 = this.state.slice164 ^ this.state.slice114;
        this.state.slice114 = this.state.slice50 & (this.state.slice114 ^ -1);
        this.state.slice114 = this.state.slice139 ^ this.state.slice114;
        this.state.slice114 = this.state.slice114 & (this.state.slice4 ^ -1);
        this.state.slice114 = this.state.slice64 ^ this.state.slice114;
        this.state.slice47 = this.state.slice114 ^ this.state.slice47;
        // slice114 = slice135 AND NOT slice26, so slice64 = slice114 OR slice26 is slice135 OR
        // slice26. slice139 = slice135 XOR (slice64 AND NOT slice2) passes through slice86 and
        // slice137 into slice134, together with slice25.
        this.state.slice114 = this.state.slice135 & (this.state.slice26 ^ -1);
        this.state.slice64 = this.state.slice114 | this.state.slice26;
        this.state.slice139 = this.state.slice64 & (this.state.slice2 ^ -1);
        this.state.slice139 = this.state.slice135 ^ this.state.slice139;
        this.state.slice86 = this.state.slice139 ^ this.state.slice86;
        this.state.slice137 = this.state.slice86 ^ this.state.slice137;
        this.state.slice134 = this.state.slice137 ^ this.state.slice134;
        this.state.slice134 = this.state.slice134 ^ this.state.slice25;
        // slice137 and slice164 both equal slice115 OR slice134, and slice86 and slice151 both
        // equal slice134 AND NOT slice115. With slice115 = 1100 and slice134 = 1010, these are
        // 1110 and 0010.
        this.state.slice137 = this.state.slice115 | this.state.slice134;
        this.state.slice86 = this.state.slice134 & (this.state.slice115 ^ -1);
        this.state.slice164 = this.state.slice115 | this.state.slice134;
        this.state.slice151 = this.state.slice134 & (this.state.slice115 ^ -1);
        // slice64 (slice135 OR slice26) loses its slice2 and slice34 bits, is XORed with slice125
        // (slice94 AND NOT slice2) and is inverted under slice10.
        this.state.slice69 = this.state.slice139 ^ this.state.slice69;
        this.state.slice64 = this.state.slice64 & (this.state.slice2 ^ -1);
        this.state.slice64 = this.state.slice64 & (this.state.slice34 ^ -1);
        this.state.slice64 = this.state.slice125 ^ this.state.slice64;
        this.state.slice64 = this.state.slice10 & (this.state.slice64 ^ -1);
        // slice141 = slice105 OR (slice2 XOR ((slice114 XOR slice141) OR slice34)). slice125 =
        // slice135 XOR (slice2 OR slice114) feeds slice91 = slice48 XOR ((slice152 XOR (slice34
        // AND slice125)) AND NOT slice105). It then becomes slice97 XOR (slice125 AND NOT slice34)
        // and is added to slice141.
        this.state.slice141 = this.state.slice114 ^ this.state.slice141;
        this.state.slice141 = this.state.slice141 | this.state.slice34;
        this.state.slice141 = this.state.slice2 ^ this.state.slice141;
        this.state.slice141 = this.state.slice105 | this.state.slice141;
        this.state.slice125 = this.state.slice2 | this.state.slice114;
        this.state.slice125 = this.state.slice135 ^ this.state.slice125;
        this.state.slice91 = this.state.slice34 & this.state.slice125;
        this.state.slice91 = this.state.slice152 ^ this.state.slice91;
        this.state.slice91 = this.state.slice91 & (this.state.slice105 ^ -1);
        this.state.slice91 = this.state.slice48 ^ this.state.slice91;
        this.state.slice125 = this.state.slice125 & (this.state.slice34 ^ -1);
        this.state.slice125 = this.state.slice97 ^ this.state.slice125;
        this.state.slice141 = this.state.slice125 ^ this.state.slice141;
        // slice114 XOR (slice114 AND NOT slice2) is slice114 AND slice2, so slice125 = slice118
        // XOR (slice34 AND slice114 AND slice2). slice123 = slice91 XOR (slice10 AND NOT (slice125
        // XOR slice123)) is added to slice39.
        this.state.slice125 = this.state.slice114 & (this.state.slice2 ^ -1);
        this.state.slice125 = this.state.slice114 ^ this.state.slice125;
        this.state.slice125 = this.state.slice34 & this.state.slice125;
        this.state.slice125 = this.state.slice118 ^ this.state.slice125;
        this.state.slice123 = this.state.slice125 ^ this.state.slice123;
        this.state.slice123 = this.state.slice10 & (this.state.slice123 ^ -1);
        this.state.slice123 = this.state.slice91 ^ this.state.slice123;
        this.state.slice39 = this.state.slice123 ^ this.state.slice39;
        // These are the last combinations of slice39 and slice31: slice123 and slice125 both equal
        // slice39 AND NOT slice31, slice91 is their XOR, and slice118 and slice48 both equal their
        // AND. With slice39 = 1100 and slice31 = 1010, these are 0100, 0110 and 1000.
        this.state.slice123 = this.state.slice39 & (this.state.slice31 ^ -1);
        this.state.slice91 = this.state.slice31 ^ this.state.slice39;
        this.state.slice125 = this.state.slice39 & (this.state.slice31 ^ -1);
        this.state.slice118 = this.state.slice39 & this.state.slice31;
        this.state.slice48 = this.state.slice39 & this.state.slice31;
        // slice97 is slice135 XOR slice26 and slice114 is slice135 AND NOT slice26 here. Like the
        // words above, the resulting slice67 stays in the shared state when the method returns.
        this.state.slice67 = this.state.slice2 | this.state.slice114;
        this.state.slice67 = this.state.slice97 ^ this.state.slice67;
    }
}
