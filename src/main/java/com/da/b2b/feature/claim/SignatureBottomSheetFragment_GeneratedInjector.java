/*
 * Declares the single method through which the generated component injects a
 * SignatureBottomSheetFragment.
 */
package com.da.b2b.feature.claim;

public interface SignatureBottomSheetFragment_GeneratedInjector {
  void injectSignatureBottomSheetFragment(SignatureBottomSheetFragment signatureBottomSheetFragment);
}
