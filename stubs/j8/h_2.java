// Stand-in for Play services' SuccessContinuation (minified j8.h_2): turns a task's result into the next task.
package j8;

public interface h_2 {
    i_2 a(Object result) throws Exception;
}
