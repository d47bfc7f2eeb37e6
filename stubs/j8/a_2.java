// Stand-in for Play services' Continuation (minified j8.a_2): turns a finished task into the next task.
package j8;

public interface a_2 {
    i_2 a(i_2 task) throws Exception;
}
