// Stand-in for Hilt's application-wide component marker; the app's is app.di.SingletonComponentImpl.
package dagger.hilt.components;

public interface SingletonComponent {}
