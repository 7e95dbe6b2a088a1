import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class OsgiResolutionClosure extends Closure implements GeneratedClosure, ScriptOrigin
{
    private static final String __originalClassName = "_BuildScript_$_run_closure8";
    private static final String __signature = "3b9db8b5232a3d233ce6c64358c5ca82";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public OsgiResolutionClosure(Object outerInstance, Object thisObject)
    {
        super(outerInstance, thisObject);
        $getCallSiteArray();
    }

    public String getOriginalClassName()
    {
        return __originalClassName;
    }

    public String getContentHash()
    {
        return __signature;
    }

    public Object doCall(Object it) throws Throwable
    {
        // lowerBoundOsgiModule { ... }
        return $getCallSiteArray()[0].callCurrent(this, new DependencySubstitutionClosure(this, getThisObject()));
    }

    @Generated
    public Object doCall() throws Throwable
    {
        $getCallSiteArray();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass()
    {
        if (getClass() != OsgiResolutionClosure.class)
        {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null)
        {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names)
    {
        names[0] = "lowerBoundOsgiModule";
    }

    private static CallSiteArray $createCallSiteArray()
    {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(OsgiResolutionClosure.class, names);
    }

    private static CallSite[] $getCallSiteArray()
    {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null)
        {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray()
    {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
