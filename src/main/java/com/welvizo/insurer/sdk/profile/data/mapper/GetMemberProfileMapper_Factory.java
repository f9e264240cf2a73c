/*
 * Hands out GetMemberProfileMapper instances through Dagger. The mapper takes no dependencies, so
 * one shared factory lives in a lazily initialised holder, while every get() still returns a fresh
 * mapper.
 */
package com.welvizo.insurer.sdk.profile.data.mapper;

import dagger.internal.Factory;

public final class GetMemberProfileMapper_Factory implements Factory<GetMemberProfileMapper> {
    @Override
    public GetMemberProfileMapper get() {
        return newInstance();
    }

    public static GetMemberProfileMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetMemberProfileMapper newInstance() {
        return new GetMemberProfileMapper();
    }

    private static final class InstanceHolder {
        private static final GetMemberProfileMapper_Factory INSTANCE = new GetMemberProfileMapper_Factory();
    }
}
