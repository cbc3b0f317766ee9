// Stand-in for the VPN library's VpnType (com.freetech.vpn.data), a VPN device that is not served: the
// kinds of IKEv2 profile, by the identifier a profile names.
package com.freetech.vpn.data;

public enum VpnType {
    /** IKEv2 with user name and password (EAP). */
    IKEV2_EAP("ikev2-eap"),
    /** IKEv2 with a client certificate. */
    IKEV2_CERT("ikev2-cert"),
    /** IKEv2 with a client certificate and then user name and password. */
    IKEV2_CERT_EAP("ikev2-cert-eap");

    private final String mIdentifier;

    VpnType(String identifier) {
        mIdentifier = identifier;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    /** The type with this identifier; IKEV2_EAP for an unknown one. */
    public static VpnType fromIdentifier(String identifier) {
        for (VpnType type : values()) {
            if (type.mIdentifier.equals(identifier)) {
                return type;
            }
        }
        return IKEV2_EAP;
    }
}
