package ads;

public final class ErrorLogger extends R1.c_2 {
    @Override
    public final void b(R1.m_2 error) {
        // Prints to standard output with no newline. Nothing else happens on error.
        System.out.print(error);
    }
}
