// Stand-in (stubs/) for ZenScript, the script language of MineTweaker 3; it can't be had here.
package stanhebben.zenscript.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface NotNull
{
}
