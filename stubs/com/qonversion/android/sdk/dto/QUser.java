/* Stand-in for com.qonversion.android.sdk.dto.QUser (Qonversion SDK): the local user. */
package com.qonversion.android.sdk.dto;

public class QUser {
    private final String identityId;

    public QUser(String identityId) {
        this.identityId = identityId;
    }

    public String getIdentityId() {
        return identityId;
    }
}
