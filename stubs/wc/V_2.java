// Stands in for an unserved library's internals: kotlinx.coroutines (the served library keeps these internal or under other names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package wc;

public interface V_2 {
}
