/*
 * Mutable state with no behaviour of its own: BitsliceBlockProcessor takes an instance in its
 * constructor and updates these package-visible long fields in place. Bit k of every field belongs
 * to lane k, so each of the 64 bit positions is computed on its own, which BitsliceRoundsTest
 * checks.
 */
package com.google.android.gms.internal;

// Shared state of BitsliceBlockProcessor: one word of bit slices a field.
final class CipherState {
    /**
     * BitsliceRoundsTest fills every declared field by reflection, so a field added here is part
     * of that check. The numbering skips some values, so code has to name each field rather than
     * assume an unbroken run.
     */
    long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10, slice11;
    long slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23;
    long slice24, slice25, slice26, slice27, slice28, slice29, slice31, slice32, slice33, slice34, slice35;
    long slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice44, slice45, slice47, slice48;
    long slice49, slice50, slice52, slice53, slice54, slice56, slice57, slice58, slice59, slice60, slice61;
    long slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice70, slice71, slice72;
    long slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice84;
    long slice85, slice86, slice87, slice88, slice89, slice91, slice92, slice93, slice94, slice95, slice96;
    long slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106;
    long slice107, slice108, slice110, slice111, slice112, slice113, slice114, slice115, slice116;
    long slice117, slice118, slice119, slice120, slice121, slice122, slice123, slice124, slice125;
    long slice126, slice127, slice128, slice129, slice130, slice131, slice132, slice133, slice134;
    long slice135, slice136, slice137, slice138, slice139, slice140, slice141, slice142, slice143;
    long slice144, slice145, slice146, slice147, slice149, slice150, slice151, slice152, slice153;
    long slice154, slice155, slice157, slice158, slice159, slice160, slice161, slice162, slice163;
    long slice164;
}
