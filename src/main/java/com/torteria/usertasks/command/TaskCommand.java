package com.torteria.usertasks.command;

import kotlin.coroutines.Continuation;

/**
 * This is the compiled shape of a Kotlin suspend function. The returned Object may be the
 * coroutine suspension marker rather than a result.
 */
public interface TaskCommand {
	Object execute( Continuation continuation );
}
