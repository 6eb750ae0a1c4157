/*
 * Value holder that pairs a required mutex with an optional, mutable subscriber, and builds
 * equality, hashing and text from both fields.
 */
package session;

import Q8.j;

import Ec.d_2;

public final class Dependency {
    public final d_2 mutex;
    public j subscriber;

    public Dependency(d_2 mutex) {
        this.mutex = mutex;
        subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return this.mutex.equals(dependency.mutex) && gb.j.a(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        int hash = this.mutex.hashCode() * 31;
        j subscriber = this.subscriber;
        // A null subscriber contributes 0. Because subscriber is mutable, changing it alters the
        // hash of an instance already stored in a hash-based collection.
        return hash + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
