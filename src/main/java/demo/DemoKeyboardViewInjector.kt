package demo

/** What the component implements to inject the demo keyboard (DemoKeyboardView sets its own fields). */
interface DemoKeyboardViewInjector
