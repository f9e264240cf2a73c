/*
 * Component hook that Hilt_ECardActivityV4 calls to inject an ECardActivityV4.
 */
package com.welvizo.feature.membership.ecard;

public interface ECardActivityV4_GeneratedInjector {
  void injectECardActivityV4(ECardActivityV4 eCardActivityV4);
}
