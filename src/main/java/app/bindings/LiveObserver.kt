package app.bindings

/** The name the repos and view models give a [Binder] they return */
typealias LiveObserver<T> = Binder<T>
