package navhost

/** The home screen's navigation helper under the name its view model uses. */
typealias NavigationHelper = NavigationExtensions
